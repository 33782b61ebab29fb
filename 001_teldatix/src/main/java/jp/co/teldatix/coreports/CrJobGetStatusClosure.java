/*
 * Closure for CrJob.getStatus; run reads the job at index 0 and the join point at index 1, and
 * returns the job's current CorJobStatus.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrJobGetStatusClosure extends AroundClosure {
	
public CrJobGetStatusClosure(Object[] args) {
		super(args);
	}
	
public Object run(Object[] args) {
	Object[] state = this.state;
	CrJob t = (CrJob) state[0];
	JoinPoint thisJoinPoint = (JoinPoint) state[1];
	return CrJob.getStatusBody(t, thisJoinPoint);
	}
}
