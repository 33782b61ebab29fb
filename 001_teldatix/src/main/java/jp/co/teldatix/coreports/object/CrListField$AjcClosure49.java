package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrListField$AjcClosure49 extends AroundClosure {

	public CrListField$AjcClosure49(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Conversions.booleanValue unboxes slot 1 into the primitive the body expects.
		CrListField.setTransparent_aroundBody48((CrListField) state[0],Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
