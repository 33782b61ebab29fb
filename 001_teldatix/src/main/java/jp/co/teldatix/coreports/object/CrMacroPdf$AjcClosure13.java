/*
 * Around closure for CrMacroPdf.getAddressID. Its run method passes the receiver and join point
 * from state to getAddressIDBody12 and returns the string.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrMacroPdf$AjcClosure13 extends AroundClosure
{
    public CrMacroPdf$AjcClosure13(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        String ret = CrMacroPdf.getAddressIDBody12(self, (JoinPoint) this.state[1]);
        return ret;
    }
}
