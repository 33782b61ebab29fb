/*
 * Around closure for CrMacroPdf.setFileName. Its run method takes the receiver, the file name and
 * the join point from state, calls setFileNameBody36 and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrMacroPdf$AjcClosure37 extends AroundClosure
{
    public CrMacroPdf$AjcClosure37(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        String fileName = (String) this.state[1];
        CrMacroPdf.setFileNameBody36(self, fileName, (JoinPoint) this.state[2]);
        return null;
    }
}
