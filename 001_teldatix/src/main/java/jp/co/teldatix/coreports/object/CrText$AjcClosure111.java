/*
 * Lets AspectJ advice proceed into CrText's top-margin setter body, unboxing the int argument from
 * stored state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure111 extends AroundClosure {

	public CrText$AjcClosure111(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The args parameter of run is not read, and every value comes from state.
		Object[] state = super.state;
		CrText.setMarginTop_aroundBody110((CrText)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}

}
