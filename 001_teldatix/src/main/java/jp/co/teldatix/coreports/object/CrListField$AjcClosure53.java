package jp.co.teldatix.coreports.object;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure53 extends AroundClosure {

	public CrListField$AjcClosure53(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// run returns null since the body is void.
		CrListField.setUnderLineColor_aroundBody52((CrListField) state[0],(Color) state[1], (JoinPoint) state[2]);
		return null;
	}
}
