/*
 * Lets the CrAspect around advice reach clear: run takes the field and join point from the state
 * array and calls clearBody.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrBarcodeField$ClearClosure
    extends AroundClosure
{
    public CrBarcodeField$ClearClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object args[])
    {
        Object result = null;
        CrBarcodeField crbarcodefield = (CrBarcodeField)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        CrBarcodeField.clearBody(crbarcodefield, joinPoint);
        // Always null, because clear returns void.
        return result;
    }
}
