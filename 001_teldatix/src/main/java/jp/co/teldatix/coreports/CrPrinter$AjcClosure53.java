/*
 * Lets around advice proceed into CrPrinter.setPaperWidth_aroundBody52, unboxing state[1] with
 * Conversions.intValue between the printer at state[0] and the join point at state[2], then
 * returning null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPrinter$AjcClosure53 extends AroundClosure
{
	public CrPrinter$AjcClosure53(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		CrPrinter.setPaperWidth_aroundBody52(
			(CrPrinter)state[0],
			Conversions.intValue(state[1]),
			(JoinPoint)state[2]);
		return null;
	}
}
