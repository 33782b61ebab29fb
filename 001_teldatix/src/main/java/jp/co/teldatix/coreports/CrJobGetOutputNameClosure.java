/*
 * Closure for CrJob.getOutputName; run reads the job and join point from its state and returns
 * getOutputNameBody's name, which is never null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrJobGetOutputNameClosure extends AroundClosure {
	
public CrJobGetOutputNameClosure(Object[] args) {
		super(args);
	}
	
public Object run(Object[] args) {
	Object[] state = this.state;
	CrJob t = (CrJob) state[0];
	JoinPoint thisJoinPoint = (JoinPoint) state[1];
	return CrJob.getOutputNameBody(t, thisJoinPoint);
	}
}
