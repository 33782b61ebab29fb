package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure83 extends AroundClosure {

	public CrListField$AjcClosure83(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Arguments come from this.state; _state goes unused.
		CrListField.setAfterString_aroundBody82((CrListField) state[0],(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
