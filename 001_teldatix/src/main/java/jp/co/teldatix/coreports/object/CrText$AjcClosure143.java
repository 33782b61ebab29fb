/*
 * Lets AspectJ advice proceed into CrText's word-wrap setter body, unboxing the boolean flag from
 * slot 1.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure143 extends AroundClosure {

	public CrText$AjcClosure143(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		CrText.setWordwrap_aroundBody142((CrText)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
		// The body is void, so null comes back.
		return null;
	}

}
