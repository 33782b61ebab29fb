/*
 * Lets around advice proceed into getElementWidth_aroundBody64 for a CrPdf417Field and hands the
 * int it yields back as an Integer object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdf417Field$AjcClosure65 extends AroundClosure   {

    public CrPdf417Field$AjcClosure65(Object[] args) {
        super(args);
    }

    /**
     * The state array must hold the field at index 0 and the join point at index 1; any other
     * layout makes a cast throw ClassCastException.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        CrPdf417Field field = (CrPdf417Field)state[0];
        JoinPoint thisJoinPoint = (JoinPoint)state[1];            return Conversions.intObject(CrPdf417Field.getElementWidth_aroundBody64(field, thisJoinPoint));

    }

}
