/*
 * Lets around advice proceed into setRatioWidth_aroundBody94, taking the field, the ratio and the
 * join point from state indexes 0, 1 and 2.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdf417Field$AjcClosure95 extends AroundClosure   {

    public CrPdf417Field$AjcClosure95(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CrPdf417Field field = (CrPdf417Field)state[0];
        // Unboxes the stored ratio, so an Integer 4 here is passed on as the int 4.
        int ratioWidth = Conversions.intValue(state[1]);
        JoinPoint thisJoinPoint = (JoinPoint)state[2];            CrPdf417Field.setRatioWidth_aroundBody94(field, ratioWidth, thisJoinPoint);
        // Proceeding with a setter yields null.
        return null;
    }

}
