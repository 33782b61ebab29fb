/*
 * Lets AspectJ advice proceed into CrText's text-effects setter body, passing the CorTextEffects
 * value from stored state.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorTextEffects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure127 extends AroundClosure {

	public CrText$AjcClosure127(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The order is instance, value, join point, matching the state array.
		CrText.setTextEffects_aroundBody126((CrText)state[0], (CorTextEffects) state[1], (JoinPoint)state[2]);
		return null;
	}

}
