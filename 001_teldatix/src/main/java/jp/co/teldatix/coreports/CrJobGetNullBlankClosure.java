/*
 * Closure for CrJob.getNullBlank; run reads the job and join point from its state and boxes the
 * flag with Conversions.booleanObject, because the advice returns Object.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrJobGetNullBlankClosure extends AroundClosure {
	
public CrJobGetNullBlankClosure(Object[] args) {
		super(args);
	}
	
public Object run(Object[] args) {
	Object[] state = this.state;
	CrJob t = (CrJob) state[0];
	JoinPoint thisJoinPoint = (JoinPoint) state[1];
	return Conversions.booleanObject(CrJob.getNullBlankBody(t, thisJoinPoint));
	}
}
