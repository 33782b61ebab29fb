package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * State is {CrLayer, other object, JoinPoint}. The other object stays uncast, so anything but a
 * CrLayer gives false.
 */
public class CrLayer$AjcClosure5 extends AroundClosure {

	public CrLayer$AjcClosure5(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(CrLayer.equals_aroundBody4((CrLayer) state[0], state[1], (JoinPoint) state[2]));
	}
}
