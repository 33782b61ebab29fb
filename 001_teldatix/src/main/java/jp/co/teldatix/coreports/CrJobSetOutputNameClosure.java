/*
 * Closure for CrJob.setOutputName; run reads the job, name and join point at indices 0 to 2 and
 * stores the name, even null, through setOutputNameBody.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrJobSetOutputNameClosure extends AroundClosure {
	
public CrJobSetOutputNameClosure(Object[] args) {
		super(args);
	}
	
public Object run(Object[] args) {
	Object[] state = this.state;
	CrJob t = (CrJob) state[0];
	String outputName = (String) state[1];
	JoinPoint thisJoinPoint = (JoinPoint) state[2];
	CrJob.setOutputNameBody(t, outputName, thisJoinPoint);
	return null;
	}
}
