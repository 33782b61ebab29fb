/*
 * Lets AspectJ advice proceed into CrText's right-margin getter body and return the int boxed.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure105 extends AroundClosure {

	public CrText$AjcClosure105(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slot 0 is the CrText instance and slot 1 its join point.
		return Conversions.intObject(CrText.getMarginRight_aroundBody104((CrText)state[0],(JoinPoint)state[1]));
	}

}
