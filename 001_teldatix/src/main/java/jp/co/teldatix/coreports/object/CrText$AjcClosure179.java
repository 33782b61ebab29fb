/*
 * An AspectJ AroundClosure whose run passes the CrText in state[0], the int unboxed from state[1]
 * and the JoinPoint in state[2] to setStartX_aroundBody178, then returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure179 extends AroundClosure {

	public CrText$AjcClosure179(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrText.setStartX_aroundBody178((CrText) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
		return null;
	}

}
