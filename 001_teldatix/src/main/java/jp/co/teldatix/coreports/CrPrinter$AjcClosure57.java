/*
 * Lets around advice proceed into CrPrinter.setPrinterName_aroundBody56 with the printer, the
 * String at state[1] and the join point at state[2], then returns null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure57 extends AroundClosure
{
	public CrPrinter$AjcClosure57(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		CrPrinter.setPrinterName_aroundBody56(
			(CrPrinter)state[0],
			(String)state[1],
			(JoinPoint)state[2]);
		return null;
	}
}
