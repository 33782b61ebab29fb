package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorDecorateLine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure51 extends AroundClosure {

	public CrListField$AjcClosure51(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Slot order is target, value, join point; the body relies on it.
		CrListField.setUnderLine_aroundBody50((CrListField) state[0],(CorDecorateLine) state[1], (JoinPoint) state[2]);
		return null;
	}
}
