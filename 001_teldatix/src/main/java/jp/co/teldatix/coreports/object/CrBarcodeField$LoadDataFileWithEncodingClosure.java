/*
 * Lets the CrAspect around advice reach loadDataFileWithEncodingBody for the two-argument
 * loadDataFile.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrBarcodeField$LoadDataFileWithEncodingClosure
    extends AroundClosure
{
    public CrBarcodeField$LoadDataFileWithEncodingClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object args[])
    {
        Object result = null;
        // Four slots in the order the two-argument loadDataFile packs them: field, path, encoding,
        // join point. The encoding may be null when the call comes from the one-argument overload.
        CrBarcodeField crbarcodefield = (CrBarcodeField)state[0];
        String filepath = (String)state[1];
        String encoding = (String)state[2];
        JoinPoint joinPoint = (JoinPoint)state[3];
        CrBarcodeField.loadDataFileWithEncodingBody(crbarcodefield, filepath, encoding, joinPoint);
        return result;
    }
}
