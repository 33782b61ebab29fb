/*
 * Lets AspectJ advice proceed into CrText's getZenFontHeight body, boxing the int result.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure149 extends AroundClosure {

	public CrText$AjcClosure149(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// intObject wraps the primitive so run can return it as Object.
		return Conversions.intObject(CrText.getZenFontHeight_aroundBody148((CrText)state[0],(JoinPoint)state[1]));
	}

}
