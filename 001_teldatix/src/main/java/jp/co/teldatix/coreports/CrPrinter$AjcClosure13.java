/*
 * Lets around advice proceed into CrPrinter.setColor_aroundBody12, passing the printer, CorColor
 * and join point stored at state[0] to state[2]; run returns null because nothing comes back.
 */
package jp.co.teldatix.coreports;

import jp.co.teldatix.coreports.constants.CorColor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure13 extends AroundClosure
{
	public CrPrinter$AjcClosure13(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		CrPrinter.setColor_aroundBody12(
			(CrPrinter)state[0],
			(CorColor)state[1],
			(JoinPoint)state[2]);
		return null;
	}
}
