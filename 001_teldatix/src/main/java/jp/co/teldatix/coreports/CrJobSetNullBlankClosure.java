/*
 * Closure for CrJob.setNullBlank; run reads the job at index 0, unboxes the flag at index 1 with
 * Conversions.booleanValue, and passes both with the join point to setNullBlankBody.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrJobSetNullBlankClosure extends AroundClosure {
	
public CrJobSetNullBlankClosure(Object[] args) {
		super(args);
	}
	
public Object run(Object[] args) {
	Object[] state = this.state;
	CrJob t = (CrJob) state[0];
	boolean nullBlank = Conversions.booleanValue(state[1]);
	JoinPoint thisJoinPoint = (JoinPoint) state[2];
	CrJob.setNullBlankBody(t, nullBlank, thisJoinPoint);
	return null;
	}
}
