/*
 * Around closure for CrMacroPdf.addChild(String). Its run method takes the receiver, the child
 * name and the join point from the captured state, calls addChildBody0 and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrMacroPdf$AjcClosure1 extends AroundClosure
{
    public CrMacroPdf$AjcClosure1(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        String childName = (String) this.state[1];
        CrMacroPdf.addChildBody0(self, childName, (JoinPoint) this.state[2]);
        return null;
    }
}
