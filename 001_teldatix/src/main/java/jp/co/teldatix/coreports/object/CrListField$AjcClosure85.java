package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorAlignment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure85 extends AroundClosure {

	public CrListField$AjcClosure85(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// run returns null because the body method is void.
		CrListField.setAlignment_aroundBody84((CrListField) state[0],(CorAlignment) state[1], (JoinPoint) state[2]);
		return null;
	}
}
