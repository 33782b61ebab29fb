package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrintOutJob$AjcClosure1 extends AroundClosure
{
	public CrPrintOutJob$AjcClosure1(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Runs the no-argument constructor body. Slot order is job, join point.
		CrPrintOutJob.initBody((CrPrintOutJob) state[0], (JoinPoint) state[1]);
		return null;
	}
}
