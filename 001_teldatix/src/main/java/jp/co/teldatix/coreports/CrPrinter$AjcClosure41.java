/*
 * Lets around advice proceed into CrPrinter.getPaperName_aroundBody40, taking the printer from
 * state[0] and the join point from state[1] of the constructor's array.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure41 extends AroundClosure
{
	public CrPrinter$AjcClosure41(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		return CrPrinter.getPaperName_aroundBody40(
			(CrPrinter)state[0],
			(JoinPoint)state[1]);
	}
}
