/*
 * Lets AspectJ advice proceed into CrText's getZenCharacterPitch body, boxing the int it returns.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure145 extends AroundClosure {

	public CrText$AjcClosure145(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slot 0 is the instance and slot 1 the join point.
		return Conversions.intObject(CrText.getZenCharacterPitch_aroundBody144((CrText)state[0],(JoinPoint)state[1]));
	}

}
