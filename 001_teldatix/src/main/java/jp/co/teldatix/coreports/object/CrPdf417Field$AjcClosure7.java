/*
 * Lets around advice proceed into setHeight_aroundBody6, reading the target field, the height and
 * the join point from state indexes 0, 1 and 2.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdf417Field$AjcClosure7 extends AroundClosure   {

    public CrPdf417Field$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CrPdf417Field field = (CrPdf417Field)state[0];
        // Unboxes the stored height, so an Integer 40 here is passed on as the int 40.
        int height = Conversions.intValue(state[1]);
        JoinPoint thisJoinPoint = (JoinPoint)state[2];            CrPdf417Field.setHeight_aroundBody6(field, height, thisJoinPoint);
        // Proceeding with a setter yields null.
        return null;
    }

}
