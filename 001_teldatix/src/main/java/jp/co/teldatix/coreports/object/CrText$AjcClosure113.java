/*
 * Lets AspectJ advice proceed into CrText's reverse getter body, boxing the boolean result as an
 * object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure113 extends AroundClosure {

	public CrText$AjcClosure113(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// booleanObject wraps the primitive because run returns Object.
		return Conversions.booleanObject(CrText.getReverse_aroundBody112((CrText)state[0],(JoinPoint)state[1]));
	}

}
