/*
 * Around closure for CrMacroPdf.setBlockCount. Its run method unboxes the flag in state slot 1
 * with Conversions.booleanValue, passes it to setBlockCountBody18 and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrMacroPdf$AjcClosure19 extends AroundClosure
{
    public CrMacroPdf$AjcClosure19(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        boolean blockCount = Conversions.booleanValue(this.state[1]);
        CrMacroPdf.setBlockCountBody18(self, blockCount, (JoinPoint) this.state[2]);
        return null;
    }
}
