package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorFillPattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure73 extends AroundClosure {

	public CrListField$AjcClosure73(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Slot 1 is cast to CorFillPattern, so it must hold one or null.
		CrListField.setFillPattern_aroundBody72((CrListField) state[0],(CorFillPattern) state[1], (JoinPoint) state[2]);
		return null;
	}
}
