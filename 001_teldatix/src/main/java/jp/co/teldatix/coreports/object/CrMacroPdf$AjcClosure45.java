/*
 * Around closure for CrMacroPdf.setSenderID. Its run method takes the receiver, the sender ID and
 * the join point from state, calls setSenderIDBody44 and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrMacroPdf$AjcClosure45 extends AroundClosure
{
    public CrMacroPdf$AjcClosure45(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        String senderID = (String) this.state[1];
        CrMacroPdf.setSenderIDBody44(self, senderID, (JoinPoint) this.state[2]);
        return null;
    }
}
