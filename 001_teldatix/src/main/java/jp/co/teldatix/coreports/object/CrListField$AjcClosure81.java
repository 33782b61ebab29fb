package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorCharacterRatio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure81 extends AroundClosure {

	public CrListField$AjcClosure81(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Slot 1 is cast to CorCharacterRatio; a different type throws ClassCastException.
		CrListField.setCharacterRatio_aroundBody80((CrListField) state[0],(CorCharacterRatio) state[1], (JoinPoint) state[2]);
		return null;
	}
}
