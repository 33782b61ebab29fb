/*
 * Lets around advice proceed into CrPrinter.setPaperLength_aroundBody38, unboxing state[1] with
 * Conversions.intValue between the printer at state[0] and the join point at state[2], then
 * returning null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPrinter$AjcClosure39 extends AroundClosure
{
	public CrPrinter$AjcClosure39(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		CrPrinter.setPaperLength_aroundBody38(
			(CrPrinter)state[0],
			Conversions.intValue(state[1]),
			(JoinPoint)state[2]);
		return null;
	}
}
