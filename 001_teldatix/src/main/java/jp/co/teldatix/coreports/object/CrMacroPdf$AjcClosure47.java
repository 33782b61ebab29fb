/*
 * Around closure for CrMacroPdf.getTimeStamp. Its run method calls getTimeStampBody46 with the
 * receiver and join point, then boxes the boolean because run returns Object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrMacroPdf$AjcClosure47 extends AroundClosure
{
    public CrMacroPdf$AjcClosure47(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        boolean ret = CrMacroPdf.getTimeStampBody46(self, (JoinPoint) this.state[1]);
        return Conversions.booleanObject(ret);
    }
}
