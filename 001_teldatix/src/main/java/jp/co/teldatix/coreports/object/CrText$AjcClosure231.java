/*
 * An AspectJ AroundClosure whose run passes the CrText in state[0], the boolean unboxed from
 * state[1] and the JoinPoint in state[2] to setVisible_aroundBody230, then returns null to the
 * advice.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure231 extends AroundClosure {

	public CrText$AjcClosure231(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrText.setVisible_aroundBody230((CrText) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
		return null;
	}

}
