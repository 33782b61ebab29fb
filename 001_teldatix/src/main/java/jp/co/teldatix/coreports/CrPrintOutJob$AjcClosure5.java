/*
 * Lets the aspect's around advice run getPrinterName's body, returning the job's printer name.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrintOutJob$AjcClosure5 extends AroundClosure
{
	public CrPrintOutJob$AjcClosure5(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Slot order is job, then join point.
		return CrPrintOutJob.getPrinterNameBody((CrPrintOutJob) state[0], (JoinPoint) state[1]);
	}
}
