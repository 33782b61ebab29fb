package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure57 extends AroundClosure {

	public CrListField$AjcClosure57(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// The _state parameter is unused; this.state supplies the arguments.
		CrListField.setText_aroundBody56((CrListField) state[0],(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
