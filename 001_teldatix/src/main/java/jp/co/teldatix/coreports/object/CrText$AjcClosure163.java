/*
 * Lets AspectJ advice proceed into CrText's shrink-to-fit setter body, unboxing the boolean flag
 * from slot 1.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure163 extends AroundClosure {

	public CrText$AjcClosure163(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		CrText.setShrinkToFit_aroundBody162((CrText)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
		// The body is void, so the closure yields null.
		return null;
	}

}
