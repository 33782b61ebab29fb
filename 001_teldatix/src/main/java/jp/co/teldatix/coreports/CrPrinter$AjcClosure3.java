/*
 * Lets around advice proceed into CrPrinter.setAngle_aroundBody2, passing the printer, CorAngle
 * and join point stored at state[0] to state[2]; run returns null because nothing comes back.
 */
package jp.co.teldatix.coreports;

import jp.co.teldatix.coreports.constants.CorAngle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure3 extends AroundClosure
{
	public CrPrinter$AjcClosure3(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		CrPrinter.setAngle_aroundBody2(
			(CrPrinter)state[0],
			(CorAngle)state[1],
			(JoinPoint)state[2]);
		return null;
	}
}
