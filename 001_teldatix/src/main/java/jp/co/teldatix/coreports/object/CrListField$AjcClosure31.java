package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrListField$AjcClosure31 extends AroundClosure {

	public CrListField$AjcClosure31(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// The _state argument goes unused; values come from this.state.
		CrListField.setItalic_aroundBody30((CrListField) state[0],Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
