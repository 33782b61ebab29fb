package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrListField$AjcClosure9 extends AroundClosure {

	public CrListField$AjcClosure9(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Both ints are unboxed with Conversions.intValue; the join point sits at index 3.
		return CrListField.getListText_aroundBody8((CrListField) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
	}
}
