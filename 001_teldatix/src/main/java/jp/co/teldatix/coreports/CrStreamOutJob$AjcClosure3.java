/*
 * Proceeds into CrStreamOutJob.getDocumentBody with the stored job and JoinPoint, and returns the
 * job's document as it comes back.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrStreamOutJob$AjcClosure3 extends AroundClosure
{
	public CrStreamOutJob$AjcClosure3(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return CrStreamOutJob.getDocumentBody((CrStreamOutJob) state[0], (JoinPoint) state[1]);
	}
}
