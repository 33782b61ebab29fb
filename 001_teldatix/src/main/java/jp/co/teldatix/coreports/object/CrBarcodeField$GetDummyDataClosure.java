/*
 * Lets the CrAspect around advice reach getDummyDataBody. run reads the field and join point from
 * state slots 0 and 1, in the order getDummyData packs them.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrBarcodeField$GetDummyDataClosure
    extends AroundClosure
{
    public CrBarcodeField$GetDummyDataClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object args[])
    {
        CrBarcodeField crbarcodefield = (CrBarcodeField)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        return CrBarcodeField.getDummyDataBody(crbarcodefield, joinPoint);
    }
}
