/*
 * Lets around advice proceed into the short overload CrPrinter.setPrintQuality_aroundBody62,
 * unboxing state[1] with Conversions.shortValue between the printer at state[0] and the join point
 * at state[2].
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPrinter$AjcClosure63 extends AroundClosure
{
	public CrPrinter$AjcClosure63(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		CrPrinter.setPrintQuality_aroundBody62(
			(CrPrinter)state[0],
			Conversions.shortValue(state[1]),
			(JoinPoint)state[2]);
		return null;
	}
}
