/*
 * Lets AspectJ advice proceed into CrText's left-margin setter body using values saved in the
 * closure state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure103 extends AroundClosure {

	public CrText$AjcClosure103(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slot 1 holds the boxed int margin, and intValue unboxes it.
		CrText.setMarginLeft_aroundBody102((CrText)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}

}
