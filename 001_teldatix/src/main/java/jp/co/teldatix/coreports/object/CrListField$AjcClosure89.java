package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure89 extends AroundClosure {

	public CrListField$AjcClosure89(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// The string in slot 1 is cast, not converted.
		CrListField.setBeforeString_aroundBody88((CrListField) state[0],(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
