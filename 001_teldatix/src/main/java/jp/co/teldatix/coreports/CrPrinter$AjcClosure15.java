/*
 * Lets around advice proceed into CrPrinter.getComment_aroundBody14, taking the printer from
 * state[0] and the join point from state[1] of the constructor's array.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure15 extends AroundClosure
{
	public CrPrinter$AjcClosure15(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		return CrPrinter.getComment_aroundBody14(
			(CrPrinter)state[0],
			(JoinPoint)state[1]);
	}
}
