/*
 * Lets around advice proceed into CrPrinter.setPrintQuality_aroundBody60, passing the printer,
 * CorPrintQuality and join point stored at state[0] to state[2]; run returns null because nothing
 * comes back.
 */
package jp.co.teldatix.coreports;

import jp.co.teldatix.coreports.constants.CorPrintQuality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure61 extends AroundClosure
{
	public CrPrinter$AjcClosure61(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		CrPrinter.setPrintQuality_aroundBody60(
			(CrPrinter)state[0],
			(CorPrintQuality)state[1],
			(JoinPoint)state[2]);
		return null;
	}
}
