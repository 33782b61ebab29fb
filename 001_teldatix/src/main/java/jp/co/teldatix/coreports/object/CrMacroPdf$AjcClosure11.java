/*
 * Around closure for CrMacroPdf.getChild(int). Its run method unboxes the index in state slot 1
 * with Conversions.intValue, calls getChildBody10 and returns the field.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrMacroPdf$AjcClosure11 extends AroundClosure
{
    public CrMacroPdf$AjcClosure11(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        CrPdf417Field ret = CrMacroPdf.getChildBody10(self, Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return ret;
    }
}
