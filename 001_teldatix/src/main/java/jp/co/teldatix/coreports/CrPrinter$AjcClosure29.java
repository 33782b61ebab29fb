/*
 * Lets around advice proceed into CrPrinter.setDuplex_aroundBody28, passing the printer, CorDuplex
 * and join point stored at state[0] to state[2]; run returns null because nothing comes back.
 */
package jp.co.teldatix.coreports;

import jp.co.teldatix.coreports.constants.CorDuplex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure29 extends AroundClosure
{
	public CrPrinter$AjcClosure29(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		CrPrinter.setDuplex_aroundBody28(
			(CrPrinter)state[0],
			(CorDuplex)state[1],
			(JoinPoint)state[2]);
		return null;
	}
}
