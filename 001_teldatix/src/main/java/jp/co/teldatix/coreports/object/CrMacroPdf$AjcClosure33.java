/*
 * Around closure for CrMacroPdf.setFileID. Its run method takes the receiver, the file ID and the
 * join point from state, calls setFileIDBody32 and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrMacroPdf$AjcClosure33 extends AroundClosure
{
    public CrMacroPdf$AjcClosure33(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        String fileID = (String) this.state[1];
        CrMacroPdf.setFileIDBody32(self, fileID, (JoinPoint) this.state[2]);
        return null;
    }
}
