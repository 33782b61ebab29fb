/*
 * An AspectJ AroundClosure whose run calls isLpMode_aroundBody184 with the CrText in state[0] and
 * the JoinPoint in state[1], boxing the boolean result so the advice gets an Object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure185 extends AroundClosure {

	public CrText$AjcClosure185(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(CrText.isLpMode_aroundBody184((CrText) state[0], (JoinPoint) state[1]));
	}

}
