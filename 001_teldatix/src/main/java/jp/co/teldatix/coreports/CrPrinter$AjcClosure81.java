/*
 * Closure that the around advice runs to proceed into CrPrinter.printDocument_aroundBody80 with
 * the stored printer, String and JoinPoint; run ignores its argument and returns null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure81 extends AroundClosure
{
	public CrPrinter$AjcClosure81(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		CrPrinter.printDocument_aroundBody80((CrPrinter) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
