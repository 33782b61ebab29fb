/*
 * Closure for CrJob.setCrPrinter; run reads the job, printer and join point at indices 0 to 2,
 * then calls setCrPrinterBody, which may throw.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrJobSetCrPrinterClosure extends AroundClosure {
	
public CrJobSetCrPrinterClosure(Object[] args) {
		super(args);
	}
	
public Object run(Object[] args) {
	Object[] state = this.state;
	CrJob t = (CrJob) state[0];
	CrPrinter printer = (CrPrinter) state[1];
	JoinPoint thisJoinPoint = (JoinPoint) state[2];
	CrJob.setCrPrinterBody(t, printer, thisJoinPoint);
	return null;
	}
}
