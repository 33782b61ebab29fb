/*
 * Around closure for CrMacroPdf.setAddressID. Its run method takes the receiver, the address ID
 * and the join point from state, calls setAddressIDBody14 and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrMacroPdf$AjcClosure15 extends AroundClosure
{
    public CrMacroPdf$AjcClosure15(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        String addressID = (String) this.state[1];
        CrMacroPdf.setAddressIDBody14(self, addressID, (JoinPoint) this.state[2]);
        return null;
    }
}
