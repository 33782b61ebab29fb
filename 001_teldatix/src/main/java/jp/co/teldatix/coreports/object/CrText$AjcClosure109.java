/*
 * Lets AspectJ advice proceed into CrText's top-margin getter body, boxing the int result for the
 * Object return.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure109 extends AroundClosure {

	public CrText$AjcClosure109(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// state is the array given to the constructor.
		Object[] state = super.state;
		return Conversions.intObject(CrText.getMarginTop_aroundBody108((CrText)state[0],(JoinPoint)state[1]));
	}

}
