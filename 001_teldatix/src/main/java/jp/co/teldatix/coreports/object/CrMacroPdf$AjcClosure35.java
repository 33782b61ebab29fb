/*
 * Around closure for CrMacroPdf.getFileName. Its run method passes the receiver and join point
 * from state to getFileNameBody34 and returns the string.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrMacroPdf$AjcClosure35 extends AroundClosure
{
    public CrMacroPdf$AjcClosure35(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        String ret = CrMacroPdf.getFileNameBody34(self, (JoinPoint) this.state[1]);
        return ret;
    }
}
