package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorVerticalAlignment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure87 extends AroundClosure {

	public CrListField$AjcClosure87(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Slot 1 is cast to CorVerticalAlignment before the static body is called.
		CrListField.setVerticalAlignment_aroundBody86((CrListField) state[0],(CorVerticalAlignment) state[1], (JoinPoint) state[2]);
		return null;
	}
}
