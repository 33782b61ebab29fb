/*
 * Lets the CrAspect around advice reach getFieldIdBody, reading the field and join point from
 * state slots 0 and 1.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrBarcodeField$GetFieldIdClosure
    extends AroundClosure
{
    public CrBarcodeField$GetFieldIdClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object args[])
    {
        CrBarcodeField crbarcodefield = (CrBarcodeField)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        // Boxes the int into the advice's Object result. getFieldId unboxes it again with
        // Conversions.intValue.
        return Conversions.intObject(CrBarcodeField.getFieldIdBody(crbarcodefield, joinPoint));
    }
}
