/*
 * Lets around advice proceed into CrPrinter.getCopies_aroundBody16 with the printer and join point
 * at state[0] and state[1], boxing the int result through Conversions.intObject.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPrinter$AjcClosure17 extends AroundClosure
{
	public CrPrinter$AjcClosure17(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		return Conversions.intObject(CrPrinter.getCopies_aroundBody16(
			(CrPrinter)state[0],
			(JoinPoint)state[1]));
	}
}
