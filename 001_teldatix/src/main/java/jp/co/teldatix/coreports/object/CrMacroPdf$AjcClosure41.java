/*
 * Around closure for CrMacroPdf.setFileSize. Its run method unboxes the flag in state slot 1 with
 * Conversions.booleanValue, passes it to setFileSizeBody40 and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrMacroPdf$AjcClosure41 extends AroundClosure
{
    public CrMacroPdf$AjcClosure41(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        boolean fileSize = Conversions.booleanValue(this.state[1]);
        CrMacroPdf.setFileSizeBody40(self, fileSize, (JoinPoint) this.state[2]);
        return null;
    }
}
