/*
 * Closure for the one-argument CrJob.start; run reads the job, drawer and join point at indices 0
 * to 2 and calls startWithDrawerBody, which re-enters the two-argument start.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrJobStartWithDrawerClosure extends AroundClosure {
	
public CrJobStartWithDrawerClosure(Object[] args) {
		super(args);
	}
	
public Object run(Object[] args) {
	Object[] state = this.state;
	CrJob t = (CrJob) state[0];
	CrDraw drawer = (CrDraw) state[1];
	JoinPoint thisJoinPoint = (JoinPoint) state[2];
	CrJob.startWithDrawerBody(t, drawer, thisJoinPoint);
	return null;
	}
}
