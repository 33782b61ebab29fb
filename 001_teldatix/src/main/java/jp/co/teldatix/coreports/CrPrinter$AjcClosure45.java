/*
 * Lets around advice proceed into CrPrinter.getPaperSize_aroundBody44 with the printer and join
 * point at state[0] and state[1], boxing the short result through Conversions.shortObject.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPrinter$AjcClosure45 extends AroundClosure
{
	public CrPrinter$AjcClosure45(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		return Conversions.shortObject(CrPrinter.getPaperSize_aroundBody44(
			(CrPrinter)state[0],
			(JoinPoint)state[1]));
	}
}
