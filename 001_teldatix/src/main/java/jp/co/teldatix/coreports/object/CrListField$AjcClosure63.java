package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrListField$AjcClosure63 extends AroundClosure {

	public CrListField$AjcClosure63(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Conversions.booleanValue unboxes slot 1 before the body is called.
		CrListField.setAutoLineFeed_aroundBody62((CrListField) state[0],Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
