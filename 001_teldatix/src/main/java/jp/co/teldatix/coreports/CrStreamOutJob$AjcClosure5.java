/*
 * Proceeds into CrStreamOutJob.getStreamBody with the stored job and JoinPoint, and returns the
 * job's current output stream as it comes back.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrStreamOutJob$AjcClosure5 extends AroundClosure
{
	public CrStreamOutJob$AjcClosure5(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return CrStreamOutJob.getStreamBody((CrStreamOutJob) state[0], (JoinPoint) state[1]);
	}
}
