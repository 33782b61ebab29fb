/*
 * Around closure for CrMacroPdf.removeAllChild. Its run method passes the receiver and the join
 * point from state to removeAllChildBody4 and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrMacroPdf$AjcClosure5 extends AroundClosure
{
    public CrMacroPdf$AjcClosure5(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        CrMacroPdf.removeAllChildBody4(self, (JoinPoint) this.state[1]);
        return null;
    }
}
