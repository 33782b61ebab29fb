/*
 * Lets around advice proceed into setRatioHeight_aroundBody90, taking the field, the ratio and the
 * join point from state indexes 0, 1 and 2.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdf417Field$AjcClosure91 extends AroundClosure   {

    public CrPdf417Field$AjcClosure91(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CrPdf417Field field = (CrPdf417Field)state[0];
        // Unboxes the stored ratio, so an Integer 3 here is passed on as the int 3.
        int ratioHeight = Conversions.intValue(state[1]);
        JoinPoint thisJoinPoint = (JoinPoint)state[2];            CrPdf417Field.setRatioHeight_aroundBody90(field, ratioHeight, thisJoinPoint);
        // Proceeding with a setter yields null.
        return null;
    }

}
