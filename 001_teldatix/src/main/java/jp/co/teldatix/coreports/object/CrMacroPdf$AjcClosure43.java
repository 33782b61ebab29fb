/*
 * Around closure for CrMacroPdf.getSenderID. Its run method passes the receiver and join point
 * from state to getSenderIDBody42 and returns the string.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrMacroPdf$AjcClosure43 extends AroundClosure
{
    public CrMacroPdf$AjcClosure43(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        String ret = CrMacroPdf.getSenderIDBody42(self, (JoinPoint) this.state[1]);
        return ret;
    }
}
