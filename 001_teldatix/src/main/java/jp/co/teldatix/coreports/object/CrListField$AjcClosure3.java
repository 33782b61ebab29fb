package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure3 extends AroundClosure {

	public CrListField$AjcClosure3(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Only two slots are read here, since the getter takes no argument.
		return CrListField.getURL_aroundBody2((CrListField) state[0], (JoinPoint) state[1]);
	}
}
