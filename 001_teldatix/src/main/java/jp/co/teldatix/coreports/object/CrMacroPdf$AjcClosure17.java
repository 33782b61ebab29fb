/*
 * Around closure for CrMacroPdf.getBlockCount. Its run method calls getBlockCountBody16 and boxes
 * the boolean with Conversions.booleanObject, because run must return an Object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrMacroPdf$AjcClosure17 extends AroundClosure
{
    public CrMacroPdf$AjcClosure17(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        boolean ret = CrMacroPdf.getBlockCountBody16(self, (JoinPoint) this.state[1]);
        return Conversions.booleanObject(ret);
    }
}
