/*
 * Proceeds into CrPrinter.removeAllFormSize_aroundBody84 with the stored printer and JoinPoint,
 * and boxes its int result through Conversions.intObject because run must return an Object.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPrinter$AjcClosure85 extends AroundClosure
{
	public CrPrinter$AjcClosure85(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return Conversions.intObject(CrPrinter.removeAllFormSize_aroundBody84((CrPrinter) state[0], (JoinPoint) state[1]));
	}
}
