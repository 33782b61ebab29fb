/*
 * Closure for CrJob.getExtCharFile; run reads the job at index 0 and the join point at index 1,
 * and returns the stored path, possibly null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrJobGetExtCharFileClosure extends AroundClosure {
	
public CrJobGetExtCharFileClosure(Object[] args) {
		super(args);
	}
	
public Object run(Object[] args) {
	Object[] state = this.state;
	CrJob t = (CrJob) state[0];
	JoinPoint thisJoinPoint = (JoinPoint) state[1];
	return CrJob.getExtCharFileBody(t, thisJoinPoint);
	}
}
