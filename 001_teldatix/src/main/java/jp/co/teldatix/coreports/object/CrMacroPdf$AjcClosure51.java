/*
 * Around closure for CrMacroPdf.getParentMacroPdf. Its run method passes the receiver and join
 * point from state to getParentMacroPdfBody50 and returns its result.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrMacroPdf$AjcClosure51 extends AroundClosure
{
    public CrMacroPdf$AjcClosure51(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        CrMacroPdf ret = CrMacroPdf.getParentMacroPdfBody50(self, (JoinPoint) this.state[1]);
        return ret;
    }
}
