package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrintOutJob$AjcClosure3 extends AroundClosure
{
	public CrPrintOutJob$AjcClosure3(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Runs the constructor body. Slot order is job, printer name, join point.
		CrPrintOutJob.initBody((CrPrintOutJob) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
