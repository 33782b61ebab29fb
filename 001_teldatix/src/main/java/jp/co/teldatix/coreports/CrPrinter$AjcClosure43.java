/*
 * Lets around advice proceed into CrPrinter.setPaperName_aroundBody42 with the printer, the String
 * at state[1] and the join point at state[2], then returns null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure43 extends AroundClosure
{
	public CrPrinter$AjcClosure43(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		CrPrinter.setPaperName_aroundBody42(
			(CrPrinter)state[0],
			(String)state[1],
			(JoinPoint)state[2]);
		return null;
	}
}
