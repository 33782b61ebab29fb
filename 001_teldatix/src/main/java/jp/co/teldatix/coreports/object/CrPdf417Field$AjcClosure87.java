/*
 * Lets around advice proceed into getParentMacroPdf_aroundBody86 for a CrPdf417Field, reading the
 * field and join point from state indexes 0 and 1.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdf417Field$AjcClosure87 extends AroundClosure   {

    public CrPdf417Field$AjcClosure87(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CrPdf417Field field = (CrPdf417Field)state[0];
        // The result goes back exactly as the body returns it, with no Conversions call.
        JoinPoint thisJoinPoint = (JoinPoint)state[1];            return CrPdf417Field.getParentMacroPdf_aroundBody86(field, thisJoinPoint);
    }

}
