/*
 * Lets AspectJ advice proceed into CrText's enableLpMode body, unboxing two int arguments from
 * slots 1 and 2.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure167 extends AroundClosure {

	public CrText$AjcClosure167(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The argument order follows the state array, so swapping slots 1 and 2 would swap the
		// ints.
		CrText.enableLpMode_aroundBody166((CrText)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
		return null;
	}

}
