package jp.co.teldatix.coreports.object;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure71 extends AroundClosure {

	public CrListField$AjcClosure71(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// The _state argument is ignored in favour of this.state.
		CrListField.setFillColor_aroundBody70((CrListField) state[0],(Color) state[1], (JoinPoint) state[2]);
		return null;
	}
}
