package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrListField$AjcClosure43 extends AroundClosure {

	public CrListField$AjcClosure43(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Values come from this.state; the _state argument is ignored.
		CrListField.setMarginTop_aroundBody42((CrListField) state[0],Conversions.intValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
