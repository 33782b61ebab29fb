/*
 * Lets the aspect's around advice run getCurrentPage's body for a job.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPrintOutJob$AjcClosure7 extends AroundClosure
{
	public CrPrintOutJob$AjcClosure7(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// The int page number is boxed because run returns Object, and getCurrentPage unboxes it.
		return Conversions.intObject(CrPrintOutJob.getCurrentPageBody((CrPrintOutJob) state[0], (JoinPoint) state[1]));
	}
}
