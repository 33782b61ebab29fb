/*
 * Closure for CrJob.setExtCharFile; run reads the job, path and join point at indices 0 to 2 and
 * stores the path through setExtCharFileBody.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrJobSetExtCharFileClosure extends AroundClosure {
	
public CrJobSetExtCharFileClosure(Object[] args) {
		super(args);
	}
	
public Object run(Object[] args) {
	Object[] state = this.state;
	CrJob t = (CrJob) state[0];
	String extCharFile = (String) state[1];
	JoinPoint thisJoinPoint = (JoinPoint) state[2];
	CrJob.setExtCharFileBody(t, extCharFile, thisJoinPoint);
	return null;
	}
}
