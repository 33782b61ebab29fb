package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorAngle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure79 extends AroundClosure {

	public CrListField$AjcClosure79(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Slot order is fixed: target at 0, value at 1, join point at 2.
		CrListField.setAngle_aroundBody78((CrListField) state[0],(CorAngle) state[1], (JoinPoint) state[2]);
		return null;
	}
}
