/*
 * Lets AspectJ advice proceed into CrText's right-margin setter body with the int unboxed from
 * stored state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure107 extends AroundClosure {

	public CrText$AjcClosure107(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		CrText.setMarginRight_aroundBody106((CrText)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		// The setter body is void, so the closure yields null.
		return null;
	}

}
