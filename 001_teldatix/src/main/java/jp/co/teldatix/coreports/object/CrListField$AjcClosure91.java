package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure91 extends AroundClosure {

	public CrListField$AjcClosure91(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// The body is void, so run answers null.
		CrListField.setReplaceCharacter_aroundBody90((CrListField) state[0],(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
