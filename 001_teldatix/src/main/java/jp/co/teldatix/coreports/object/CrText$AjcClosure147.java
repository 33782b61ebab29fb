/*
 * Lets AspectJ advice proceed into CrText's setZenCharacterPitch body with the int unboxed from
 * slot 1.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure147 extends AroundClosure {

	public CrText$AjcClosure147(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slot 2 carries the join point, passed through unchanged.
		CrText.setZenCharacterPitch_aroundBody146((CrText)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}

}
