/*
 * Around closure for CrMacroPdf.setDataDivide. Its run method casts state slot 1 to
 * CorPdfDataDivide, passes it with the receiver and join point to setDataDivideBody28, and returns
 * null.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorPdfDataDivide;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrMacroPdf$AjcClosure29 extends AroundClosure
{
    public CrMacroPdf$AjcClosure29(Object[] args)
    {
        super(args);
    }
    
    public Object run(Object[] params)
    {
        CrMacroPdf self = (CrMacroPdf) this.state[0];
        CorPdfDataDivide dataDivide = (CorPdfDataDivide) this.state[1];
        CrMacroPdf.setDataDivideBody28(self, dataDivide, (JoinPoint) this.state[2]);
        return null;
    }
}
