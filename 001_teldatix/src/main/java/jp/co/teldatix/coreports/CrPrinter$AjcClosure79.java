/*
 * Lets around advice proceed into the five-argument CrPrinter.printAllDocument_aroundBody78,
 * passing the printer, three Strings, a CorPrintMode and the join point from state[0] to state[5],
 * then returns null.
 */
package jp.co.teldatix.coreports;

import jp.co.teldatix.coreports.constants.CorPrintMode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure79 extends AroundClosure
{
	public CrPrinter$AjcClosure79(Object[] state)
	{
		super(state);
	}


	/**
	 * The $state argument is never read; every argument comes from the array handed to the
	 * constructor.
	 */
	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		CrPrinter.printAllDocument_aroundBody78(
			(CrPrinter)state[0],
			(String)state[1],
			(String)state[2],
			(String)state[3],
			(CorPrintMode)state[4],
			(JoinPoint)state[5]);
		return null;
	}
}
