/*
 * Lets AspectJ advice proceed into CrText's reverse setter body, unboxing the boolean argument
 * held in slot 1.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure115 extends AroundClosure {

	public CrText$AjcClosure115(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		CrText.setReverse_aroundBody114((CrText)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
		// There is nothing to hand back from a void body.
		return null;
	}

}
