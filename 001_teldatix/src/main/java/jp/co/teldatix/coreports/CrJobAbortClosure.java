/*
 * Closure that CrJob.abort hands to the around advice; run reads the job and join point from its
 * state, calls abortBody and returns null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrJobAbortClosure extends AroundClosure {
	
public CrJobAbortClosure(Object[] args) {
		super(args);
	}
	
public Object run(Object[] args) {
	Object[] state = this.state;
	CrJob t = (CrJob) state[0];
	JoinPoint thisJoinPoint = (JoinPoint) state[1];
	CrJob.abortBody(t, thisJoinPoint);
	return null;
	}
}
