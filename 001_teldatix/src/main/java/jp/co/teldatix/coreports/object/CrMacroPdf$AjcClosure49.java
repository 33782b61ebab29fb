/*
 * Around closure for CrMacroPdf.setTimeStamp. Its run method unboxes the flag in state slot 1 with
 * Conversions.booleanValue, passes it to setTimeStampBody48 and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrMacroPdf$AjcClosure49 extends AroundClosure
{
    public CrMacroPdf$AjcClosure49(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        boolean timeStamp = Conversions.booleanValue(this.state[1]);
        CrMacroPdf.setTimeStampBody48(self, timeStamp, (JoinPoint) this.state[2]);
        return null;
    }
}
