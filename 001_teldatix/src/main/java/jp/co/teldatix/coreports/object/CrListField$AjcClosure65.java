package jp.co.teldatix.coreports.object;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure65 extends AroundClosure {

	public CrListField$AjcClosure65(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Slot 1 is cast to Color; a different type throws ClassCastException.
		CrListField.setBackColor_aroundBody64((CrListField) state[0],(Color) state[1], (JoinPoint) state[2]);
		return null;
	}
}
