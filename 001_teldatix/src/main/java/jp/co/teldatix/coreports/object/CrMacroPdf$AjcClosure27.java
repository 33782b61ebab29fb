/*
 * Around closure for CrMacroPdf.getDataDivide. Its run method calls getDataDivideBody26 with the
 * receiver and join point held in state and returns the CorPdfDataDivide unchanged.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorPdfDataDivide;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrMacroPdf$AjcClosure27 extends AroundClosure
{
    public CrMacroPdf$AjcClosure27(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        CorPdfDataDivide ret = CrMacroPdf.getDataDivideBody26(self, (JoinPoint) this.state[1]);
        return ret;
    }
}
