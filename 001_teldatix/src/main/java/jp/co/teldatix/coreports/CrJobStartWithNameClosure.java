/*
 * Closure for the two-argument CrJob.start; run reads the job, drawer, output name and join point
 * at indices 0 to 3, then calls startWithNameBody and returns null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrJobStartWithNameClosure extends AroundClosure {
	
public CrJobStartWithNameClosure(Object[] args) {
		super(args);
	}
	
public Object run(Object[] args) {
	Object[] state = this.state;
	CrJob t = (CrJob) state[0];
	CrDraw drawer = (CrDraw) state[1];
	String outputName = (String) state[2];
	JoinPoint thisJoinPoint = (JoinPoint) state[3];
	CrJob.startWithNameBody(t, drawer, outputName, thisJoinPoint);
	return null;
	}
}
