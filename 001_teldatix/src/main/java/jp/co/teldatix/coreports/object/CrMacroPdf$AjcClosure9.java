/*
 * Around closure for CrMacroPdf.removeChild(CrPdf417Field). Its run method takes the receiver, the
 * child field and the join point from state, calls removeChildBody8 and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrMacroPdf$AjcClosure9 extends AroundClosure
{
    public CrMacroPdf$AjcClosure9(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        CrPdf417Field child = (CrPdf417Field) this.state[1];
        CrMacroPdf.removeChildBody8(self, child, (JoinPoint) this.state[2]);
        return null;
    }
}
