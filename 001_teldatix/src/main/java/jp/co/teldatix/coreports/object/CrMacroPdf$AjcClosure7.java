/*
 * Around closure for CrMacroPdf.removeChild(String). Its run method takes the receiver, the child
 * name and the join point from state, calls removeChildBody6 and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrMacroPdf$AjcClosure7 extends AroundClosure
{
    public CrMacroPdf$AjcClosure7(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        String childName = (String) this.state[1];
        CrMacroPdf.removeChildBody6(self, childName, (JoinPoint) this.state[2]);
        return null;
    }
}
