/*
 * Lets around advice proceed into getRatioHeight_aroundBody88 for a CrPdf417Field and returns the
 * int it yields as an Integer object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdf417Field$AjcClosure89 extends AroundClosure   {

    public CrPdf417Field$AjcClosure89(Object[] args) {
        super(args);
    }

    /**
     * Expects the field at state index 0 and the join point at index 1; a result of 2 comes back
     * as Integer 2.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        CrPdf417Field field = (CrPdf417Field)state[0];
        JoinPoint thisJoinPoint = (JoinPoint)state[1];            return Conversions.intObject(CrPdf417Field.getRatioHeight_aroundBody88(field, thisJoinPoint));

    }

}
