/*
 * Proceeds into CrStreamOutJob.setStreamBody with the stored job, the new OutputStream and the
 * JoinPoint; run returns null because the setter is void.
 */
package jp.co.teldatix.coreports;

import java.io.OutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrStreamOutJob$AjcClosure7 extends AroundClosure
{
	public CrStreamOutJob$AjcClosure7(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		CrStreamOutJob.setStreamBody((CrStreamOutJob) state[0], (OutputStream) state[1], (JoinPoint) state[2]);
		return null;
	}
}
