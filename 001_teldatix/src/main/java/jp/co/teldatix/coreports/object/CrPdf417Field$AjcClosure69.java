/*
 * Lets around advice proceed into getFixedElement_aroundBody68 for a CrPdf417Field and returns the
 * boolean it yields as a Boolean object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdf417Field$AjcClosure69 extends AroundClosure   {

    public CrPdf417Field$AjcClosure69(Object[] args) {
        super(args);
    }

    /**
     * Reads the field from state index 0 and the join point from index 1; a false result comes
     * back as a Boolean holding false.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        CrPdf417Field field = (CrPdf417Field)state[0];
        JoinPoint thisJoinPoint = (JoinPoint)state[1];            return Conversions.booleanObject(CrPdf417Field.getFixedElement_aroundBody68(field, thisJoinPoint));

    }

}
