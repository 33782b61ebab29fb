/*
 * Lets the CrAspect around advice reach getUrlBody. run reads the field and join point from state
 * slots 0 and 1 and returns the barcode's URL.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrBarcodeField$GetUrlClosure
    extends AroundClosure
{
    public CrBarcodeField$GetUrlClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object args[])
    {
        CrBarcodeField crbarcodefield = (CrBarcodeField)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        return (String)CrBarcodeField.getUrlBody(crbarcodefield, joinPoint);
    }
}
