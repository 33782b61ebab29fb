/*
 * Lets around advice proceed into CrPrinter.getAngle_aroundBody0, taking the printer from state[0]
 * and the join point from state[1] of the constructor's array.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure1 extends AroundClosure
{
	public CrPrinter$AjcClosure1(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		return CrPrinter.getAngle_aroundBody0(
			(CrPrinter)state[0],
			(JoinPoint)state[1]);
	}
}
