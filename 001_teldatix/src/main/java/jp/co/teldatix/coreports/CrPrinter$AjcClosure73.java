/*
 * Lets around advice proceed into CrPrinter.getYResolution_aroundBody72 with the printer and join
 * point at state[0] and state[1], boxing the int result through Conversions.intObject.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPrinter$AjcClosure73 extends AroundClosure
{
	public CrPrinter$AjcClosure73(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		return Conversions.intObject(CrPrinter.getYResolution_aroundBody72(
			(CrPrinter)state[0],
			(JoinPoint)state[1]));
	}
}
