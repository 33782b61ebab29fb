package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure59 extends AroundClosure {

	public CrListField$AjcClosure59(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Slot 1 is passed as a plain Object with no cast or conversion.
		CrListField.setData_aroundBody58((CrListField) state[0],state[1], (JoinPoint) state[2]);
		return null;
	}
}
