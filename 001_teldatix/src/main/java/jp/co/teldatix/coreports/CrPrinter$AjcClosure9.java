/*
 * Proceeds into CrPrinter.setCollate_aroundBody8 with the stored printer, CorCollate and
 * JoinPoint, read from the state array in constructor order; run returns null because the setter
 * is void.
 */
package jp.co.teldatix.coreports;

import jp.co.teldatix.coreports.constants.CorCollate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure9 extends AroundClosure
{
	public CrPrinter$AjcClosure9(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		CrPrinter.setCollate_aroundBody8((CrPrinter) state[0], (CorCollate) state[1], (JoinPoint) state[2]);
		return null;
	}
}
