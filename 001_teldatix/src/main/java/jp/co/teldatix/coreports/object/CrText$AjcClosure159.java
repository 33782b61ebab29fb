/*
 * Lets AspectJ advice proceed into CrText's setZenFontWidth body with the int unboxed from slot 1.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure159 extends AroundClosure {

	public CrText$AjcClosure159(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		CrText.setZenFontWidth_aroundBody158((CrText)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		// The setter body returns nothing, hence null.
		return null;
	}

}
