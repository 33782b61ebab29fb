package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure55 extends AroundClosure {

	public CrListField$AjcClosure55(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// The getter takes no argument, so only slots 0 and 1 are read.
		return CrListField.getText_aroundBody54((CrListField) state[0], (JoinPoint) state[1]);
	}
}
