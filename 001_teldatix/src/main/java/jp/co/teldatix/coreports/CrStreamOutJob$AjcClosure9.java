/*
 * Proceeds into CrStreamOutJob.getCurrentPageBody with the stored job and JoinPoint; the int page
 * number is boxed by Conversions.intObject, and getCurrentPage unboxes it again.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrStreamOutJob$AjcClosure9 extends AroundClosure
{
	public CrStreamOutJob$AjcClosure9(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return Conversions.intObject(CrStreamOutJob.getCurrentPageBody((CrStreamOutJob) state[0], (JoinPoint) state[1]));
	}
}
