/*
 * Lets the CrAspect around advice reach loadDataFileBody for the one-argument loadDataFile.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrBarcodeField$LoadDataFileClosure
    extends AroundClosure
{
    public CrBarcodeField$LoadDataFileClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object args[])
    {
        Object result = null;
        // The slots must match the order loadDataFile packs them: 0 is the field, 1 the file path,
        // 2 the join point.
        CrBarcodeField crbarcodefield = (CrBarcodeField)state[0];
        String filepath = (String)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        CrBarcodeField.loadDataFileBody(crbarcodefield, filepath, joinPoint);
        // Always null, because the method is void.
        return result;
    }
}
