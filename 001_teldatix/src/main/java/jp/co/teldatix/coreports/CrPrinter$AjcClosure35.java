/*
 * Lets around advice proceed into CrPrinter.setOrientation_aroundBody34, passing the printer,
 * CorOrientation and join point stored at state[0] to state[2]; run returns null because nothing
 * comes back.
 */
package jp.co.teldatix.coreports;

import jp.co.teldatix.coreports.constants.CorOrientation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure35 extends AroundClosure
{
	public CrPrinter$AjcClosure35(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		CrPrinter.setOrientation_aroundBody34(
			(CrPrinter)state[0],
			(CorOrientation)state[1],
			(JoinPoint)state[2]);
		return null;
	}
}
