/*
 * An AspectJ AroundClosure whose run passes the CrText in state[0], the int unboxed from state[1]
 * and the JoinPoint in state[2] to setWidth_aroundBody170, then returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure171 extends AroundClosure {

	public CrText$AjcClosure171(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrText.setWidth_aroundBody170((CrText) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
		return null;
	}

}
