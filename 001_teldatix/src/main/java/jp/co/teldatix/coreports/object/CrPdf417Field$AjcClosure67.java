/*
 * Lets around advice proceed into setElementWidth_aroundBody66, taking the field, the new width
 * and the join point from the closure state in that order.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdf417Field$AjcClosure67 extends AroundClosure   {

    public CrPdf417Field$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CrPdf417Field field = (CrPdf417Field)state[0];
        // The width is stored boxed, so an Integer 3 at state index 1 reaches the setter body as
        // the int 3.
        int elementWidth = Conversions.intValue(state[1]);
        JoinPoint thisJoinPoint = (JoinPoint)state[2];            CrPdf417Field.setElementWidth_aroundBody66(field, elementWidth, thisJoinPoint);
        // Proceeding with a setter yields null.
        return null;
    }

}
