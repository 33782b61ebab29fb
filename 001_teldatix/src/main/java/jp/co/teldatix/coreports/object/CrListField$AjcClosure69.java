package jp.co.teldatix.coreports.object;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure69 extends AroundClosure {

	public CrListField$AjcClosure69(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// run yields null because the body returns nothing.
		CrListField.setDeleteLineColor_aroundBody68((CrListField) state[0],(Color) state[1], (JoinPoint) state[2]);
		return null;
	}
}
