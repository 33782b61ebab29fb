/*
 * Lets AspectJ advice proceed into CrText's setZenFontHeight body, unboxing the int argument
 * stored in slot 1.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure151 extends AroundClosure {

	public CrText$AjcClosure151(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		CrText.setZenFontHeight_aroundBody150((CrText)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		// There is nothing to return from the void body.
		return null;
	}

}
