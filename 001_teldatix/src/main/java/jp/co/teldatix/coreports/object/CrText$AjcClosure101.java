/*
 * Lets AspectJ advice proceed into CrText's left-margin getter body, returning its int boxed as an
 * object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure101 extends AroundClosure {

	public CrText$AjcClosure101(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// intObject boxes the int, since run must return Object.
		return Conversions.intObject(CrText.getMarginLeft_aroundBody100((CrText)state[0],(JoinPoint)state[1]));
	}

}
