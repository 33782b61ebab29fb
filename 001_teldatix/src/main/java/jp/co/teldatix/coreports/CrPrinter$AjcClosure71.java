/*
 * Lets around advice proceed into CrPrinter.setTTOption_aroundBody70, passing the printer,
 * CorTTOption and join point stored at state[0] to state[2]; run returns null because nothing
 * comes back.
 */
package jp.co.teldatix.coreports;

import jp.co.teldatix.coreports.constants.CorTTOption;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPrinter$AjcClosure71 extends AroundClosure
{
	public CrPrinter$AjcClosure71(Object[] state)
	{
		super(state);
	}


	public Object run(Object[] $state)
	{
		Object[] state = this.state;
		CrPrinter.setTTOption_aroundBody70(
			(CrPrinter)state[0],
			(CorTTOption)state[1],
			(JoinPoint)state[2]);
		return null;
	}
}
