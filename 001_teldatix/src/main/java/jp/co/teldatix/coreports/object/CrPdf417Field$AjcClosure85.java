/*
 * Lets around advice proceed into setModuleRows_aroundBody84, taking the field, the row count and
 * the join point from state indexes 0, 1 and 2.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdf417Field$AjcClosure85 extends AroundClosure   {

    public CrPdf417Field$AjcClosure85(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CrPdf417Field field = (CrPdf417Field)state[0];
        // Unboxes the stored count, so an Integer 10 here is passed on as the int 10.
        int moduleRows = Conversions.intValue(state[1]);
        JoinPoint thisJoinPoint = (JoinPoint)state[2];            CrPdf417Field.setModuleRows_aroundBody84(field, moduleRows, thisJoinPoint);
        // Proceeding with a setter yields null.
        return null;
    }

}
