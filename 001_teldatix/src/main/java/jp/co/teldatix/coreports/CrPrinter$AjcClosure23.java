/*
 * Lets around advice proceed into CrPrinter.setDefaultSource_aroundBody22, unboxing state[1] with
 * Conversions.intValue between the printer at state[0] and the join point at state[2], then
 * returning null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPrinter$AjcClosure23 extends AroundClosure
{
	public CrPrinter$AjcClosure23(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		CrPrinter.setDefaultSource_aroundBody22(
			(CrPrinter)state[0],
			Conversions.intValue(state[1]),
			(JoinPoint)state[2]);
		return null;
	}
}
