/*
 * Closure for CrJob.getCrPrinter; run ignores its args, reads the job and join point from its
 * state, and returns getCrPrinterBody's printer.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrJobGetCrPrinterClosure extends AroundClosure {
	
public CrJobGetCrPrinterClosure(Object[] args) {
		super(args);
	}
	
public Object run(Object[] args) {
	Object[] state = this.state;
	CrJob t = (CrJob) state[0];
	JoinPoint thisJoinPoint = (JoinPoint) state[1];
	return CrJob.getCrPrinterBody(t, thisJoinPoint);
	}
}
