/*
 * Around closure for CrMacroPdf.getFileSize. Its run method calls getFileSizeBody38 with the
 * receiver and join point, then boxes the boolean because run returns Object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrMacroPdf$AjcClosure39 extends AroundClosure
{
    public CrMacroPdf$AjcClosure39(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        boolean ret = CrMacroPdf.getFileSizeBody38(self, (JoinPoint) this.state[1]);
        return Conversions.booleanObject(ret);
    }
}
