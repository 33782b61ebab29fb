/*
 * Closure for CrJob.setPrinterCheck; run reads the job at index 0, unboxes the boxed flag at index
 * 1 with Conversions.booleanValue, takes the join point at index 2 and calls setPrinterCheckBody.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrJobSetPrinterCheckClosure extends AroundClosure {
	
public CrJobSetPrinterCheckClosure(Object[] args) {
		super(args);
	}
	
public Object run(Object[] args) {
	Object[] state = this.state;
	CrJob t = (CrJob) state[0];
	boolean printerCheck = Conversions.booleanValue(state[1]);
	JoinPoint thisJoinPoint = (JoinPoint) state[2];
	CrJob.setPrinterCheckBody(t, printerCheck, thisJoinPoint);
	return null;
	}
}
