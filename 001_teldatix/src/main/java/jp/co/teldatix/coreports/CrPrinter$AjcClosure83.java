/*
 * Holds a CrPrinter, two Strings, a CorPrintMode and the JoinPoint; when the around advice
 * proceeds, run passes them in that order to printDocument_aroundBody82 and returns null.
 */
package jp.co.teldatix.coreports;

import jp.co.teldatix.coreports.constants.CorPrintMode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure83 extends AroundClosure
{
	public CrPrinter$AjcClosure83(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		CrPrinter.printDocument_aroundBody82((CrPrinter) state[0], (String) state[1], (String) state[2], (CorPrintMode) state[3], (JoinPoint) state[4]);
		return null;
	}
}
