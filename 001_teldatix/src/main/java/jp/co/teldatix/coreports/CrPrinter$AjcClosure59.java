/*
 * Lets around advice proceed into CrPrinter.getPrintQuality_aroundBody58 with the printer and join
 * point at state[0] and state[1], boxing the short result through Conversions.shortObject for
 * return.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPrinter$AjcClosure59 extends AroundClosure
{
	public CrPrinter$AjcClosure59(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		return Conversions.shortObject(CrPrinter.getPrintQuality_aroundBody58(
			(CrPrinter)state[0],
			(JoinPoint)state[1]));
	}
}
