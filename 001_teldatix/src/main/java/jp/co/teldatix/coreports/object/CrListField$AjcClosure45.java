package jp.co.teldatix.coreports.object;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure45 extends AroundClosure {

	public CrListField$AjcClosure45(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Slot 1 is cast to Color, so it must hold a Color or null.
		CrListField.setTextColor_aroundBody44((CrListField) state[0],(Color) state[1], (JoinPoint) state[2]);
		return null;
	}
}
