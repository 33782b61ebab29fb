/*
 * Proceeds into CrPrinter.setFormSize_aroundBody86 with the stored printer, CrForm and JoinPoint,
 * and boxes the int result with Conversions.intObject for the Object-returning run method.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPrinter$AjcClosure87 extends AroundClosure
{
	public CrPrinter$AjcClosure87(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return Conversions.intObject(CrPrinter.setFormSize_aroundBody86((CrPrinter) state[0], (CrForm) state[1], (JoinPoint) state[2]));
	}
}
