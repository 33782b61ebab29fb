/*
 * Lets the CrAspect around advice reach setUrlBody.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrBarcodeField$SetUrlClosure
    extends AroundClosure
{
    public CrBarcodeField$SetUrlClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object args[])
    {
        Object result = null;
        // The slot order must match setURL: 0 is the field, 1 the new URL, 2 the join point.
        CrBarcodeField crbarcodefield = (CrBarcodeField)state[0];
        String url = (String)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        CrBarcodeField.setUrlBody(crbarcodefield, url, joinPoint);
        // Always null, because setURL is void.
        return result;
    }
}
