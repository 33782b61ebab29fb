/*
 * Closure for CrJob.getPrinterCheck; run reads the job and join point from its state and boxes the
 * flag with Conversions.booleanObject, because the advice must return an Object.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrJobGetPrinterCheckClosure extends AroundClosure {
	
public CrJobGetPrinterCheckClosure(Object[] args) {
		super(args);
	}
	
public Object run(Object[] args) {
	Object[] state = this.state;
	CrJob t = (CrJob) state[0];
	JoinPoint thisJoinPoint = (JoinPoint) state[1];
	return Conversions.booleanObject(CrJob.getPrinterCheckBody(t, thisJoinPoint));
	}
}
