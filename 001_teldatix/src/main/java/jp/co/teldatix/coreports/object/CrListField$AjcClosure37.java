package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrListField$AjcClosure37 extends AroundClosure {

	public CrListField$AjcClosure37(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Slot order is fixed: target at 0, value at 1, join point at 2.
		CrListField.setMarginBottom_aroundBody36((CrListField) state[0],Conversions.intValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
