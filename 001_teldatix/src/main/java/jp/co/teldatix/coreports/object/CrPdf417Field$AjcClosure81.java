/*
 * Lets around advice proceed into setModuleColumns_aroundBody80, taking the field, the column
 * count and the join point from state indexes 0, 1 and 2.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdf417Field$AjcClosure81 extends AroundClosure   {

    public CrPdf417Field$AjcClosure81(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CrPdf417Field field = (CrPdf417Field)state[0];
        // Unboxes the stored count, so an Integer 6 here is passed on as the int 6.
        int moduleColumns = Conversions.intValue(state[1]);
        JoinPoint thisJoinPoint = (JoinPoint)state[2];            CrPdf417Field.setModuleColumns_aroundBody80(field, moduleColumns, thisJoinPoint);
        // Proceeding with a setter yields null.
        return null;
    }

}
