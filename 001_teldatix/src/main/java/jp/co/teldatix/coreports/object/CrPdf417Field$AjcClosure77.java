/*
 * Lets around advice proceed into getInvert_aroundBody76 for a CrPdf417Field and returns the
 * boolean it yields as a Boolean object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdf417Field$AjcClosure77 extends AroundClosure   {

    public CrPdf417Field$AjcClosure77(Object[] args) {
        super(args);
    }

    /**
     * Reads the field from state index 0 and the join point from index 1; any other order makes a
     * cast fail.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        CrPdf417Field field = (CrPdf417Field)state[0];
        JoinPoint thisJoinPoint = (JoinPoint)state[1];            return Conversions.booleanObject(CrPdf417Field.getInvert_aroundBody76(field, thisJoinPoint));

    }

}
