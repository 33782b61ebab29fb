package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * State is {CrLayer, JoinPoint}. Boxes the wrapped layer's hash code for the advice.
 */
public class CrLayer$AjcClosure3 extends AroundClosure {

	public CrLayer$AjcClosure3(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(CrLayer.hashCode_aroundBody2((CrLayer) state[0], (JoinPoint) state[1]));
	}
}
