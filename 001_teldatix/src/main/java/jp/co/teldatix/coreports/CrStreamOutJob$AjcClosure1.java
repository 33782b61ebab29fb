/*
 * Closure for the CrStreamOutJob constructor: when the around advice proceeds, run calls initBody
 * with the stored job, document type, stream and JoinPoint, which sets the job's fields, and then
 * returns null.
 */
package jp.co.teldatix.coreports;

import java.io.OutputStream;

import jp.co.teldatix.coreports.constants.CorDocumentType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrStreamOutJob$AjcClosure1 extends AroundClosure
{
	public CrStreamOutJob$AjcClosure1(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		CrStreamOutJob.initBody((CrStreamOutJob) state[0], (CorDocumentType) state[1], (OutputStream) state[2], (JoinPoint) state[3]);
		return null;
	}
}
