/*
 * Proceeds into CrPrinter.equals_aroundBody90 with the stored printer, the other object passed
 * uncast, and the JoinPoint, then boxes the boolean result with Conversions.booleanObject.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPrinter$AjcClosure91 extends AroundClosure
{
	public CrPrinter$AjcClosure91(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return Conversions.booleanObject(CrPrinter.equals_aroundBody90((CrPrinter) state[0], state[1], (JoinPoint) state[2]));
	}
}
