package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrListField$AjcClosure29 extends AroundClosure {

	public CrListField$AjcClosure29(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Slot 1 is unboxed with Conversions.booleanValue before the call.
		CrListField.setBold_aroundBody28((CrListField) state[0],Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
