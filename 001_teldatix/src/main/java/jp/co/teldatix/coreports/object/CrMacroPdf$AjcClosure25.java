/*
 * Around closure for CrMacroPdf.getChildCount. Its run method calls getChildCountBody24 and boxes
 * the int with Conversions.intObject to fit the Object return type.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrMacroPdf$AjcClosure25 extends AroundClosure
{
    public CrMacroPdf$AjcClosure25(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        int ret = CrMacroPdf.getChildCountBody24(self, (JoinPoint) this.state[1]);
        return Conversions.intObject(ret);
    }
}
