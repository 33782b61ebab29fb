/*
 * Lets around advice proceed into CrPrinter.getPaperWidth_aroundBody50 with the printer and join
 * point at state[0] and state[1], boxing the int result through Conversions.intObject.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPrinter$AjcClosure51 extends AroundClosure
{
	public CrPrinter$AjcClosure51(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		return Conversions.intObject(CrPrinter.getPaperWidth_aroundBody50(
			(CrPrinter)state[0],
			(JoinPoint)state[1]));
	}
}
