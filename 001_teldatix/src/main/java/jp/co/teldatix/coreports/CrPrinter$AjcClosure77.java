/*
 * Lets around advice proceed into CrPrinter.printAllDocument_aroundBody76 with the printer, two
 * Strings and the join point held at state[0] to state[3], then returns null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure77 extends AroundClosure
{
	public CrPrinter$AjcClosure77(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		CrPrinter.printAllDocument_aroundBody76(
			(CrPrinter)state[0],
			(String)state[1],
			(String)state[2],
			(JoinPoint)state[3]);
		return null;
	}
}
