/*
 * Around closure for CrMacroPdf.addChild(CrPdf417Field). Its run method takes the receiver, the
 * child field and the join point from state, calls addChildBody2 and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrMacroPdf$AjcClosure3 extends AroundClosure
{
    public CrMacroPdf$AjcClosure3(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        CrPdf417Field child = (CrPdf417Field) this.state[1];
        CrMacroPdf.addChildBody2(self, child, (JoinPoint) this.state[2]);
        return null;
    }
}
