package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorTextEffects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure47 extends AroundClosure {

	public CrListField$AjcClosure47(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// A wrong type in slot 1 fails the cast with ClassCastException.
		CrListField.setTextEffects_aroundBody46((CrListField) state[0],(CorTextEffects) state[1], (JoinPoint) state[2]);
		return null;
	}
}
