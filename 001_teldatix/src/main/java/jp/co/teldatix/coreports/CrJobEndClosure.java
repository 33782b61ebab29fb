/*
 * Closure that CrJob.end hands to the around advice; run reads the job and join point from its
 * state, calls endBody and returns null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrJobEndClosure extends AroundClosure {
	
public CrJobEndClosure(Object[] args) {
		super(args);
	}
	
public Object run(Object[] args) {
	Object[] state = this.state;
	CrJob t = (CrJob) state[0];
	JoinPoint thisJoinPoint = (JoinPoint) state[1];
	CrJob.endBody(t, thisJoinPoint);
	return null;
	}
}
