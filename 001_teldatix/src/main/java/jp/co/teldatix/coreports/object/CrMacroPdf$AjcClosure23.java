/*
 * Around closure for CrMacroPdf.setCheckSum. Its run method unboxes the flag in state slot 1 with
 * Conversions.booleanValue, passes it to setCheckSumBody22 and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrMacroPdf$AjcClosure23 extends AroundClosure
{
    public CrMacroPdf$AjcClosure23(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        boolean checkSum = Conversions.booleanValue(this.state[1]);
        CrMacroPdf.setCheckSumBody22(self, checkSum, (JoinPoint) this.state[2]);
        return null;
    }
}
