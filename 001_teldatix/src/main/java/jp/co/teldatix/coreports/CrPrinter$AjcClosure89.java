/*
 * Proceeds into CrPrinter.hashCode_aroundBody88 with the stored printer and JoinPoint; the int
 * hash is boxed by Conversions.intObject so that run can return it as an Object.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPrinter$AjcClosure89 extends AroundClosure
{
	public CrPrinter$AjcClosure89(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return Conversions.intObject(CrPrinter.hashCode_aroundBody88((CrPrinter) state[0], (JoinPoint) state[1]));
	}
}
