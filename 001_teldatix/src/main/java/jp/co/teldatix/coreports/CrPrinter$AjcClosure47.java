/*
 * Lets around advice proceed into CrPrinter.setPaperSize_aroundBody46, passing the printer,
 * CorPaperSize and join point stored at state[0] to state[2]; run returns null because nothing
 * comes back.
 */
package jp.co.teldatix.coreports;

import jp.co.teldatix.coreports.constants.CorPaperSize;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure47 extends AroundClosure
{
	public CrPrinter$AjcClosure47(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		CrPrinter.setPaperSize_aroundBody46(
			(CrPrinter)state[0],
			(CorPaperSize)state[1],
			(JoinPoint)state[2]);
		return null;
	}
}
