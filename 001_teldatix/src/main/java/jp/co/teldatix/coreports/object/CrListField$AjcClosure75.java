package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrListField$AjcClosure75 extends AroundClosure {

	public CrListField$AjcClosure75(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Conversions.booleanValue turns the boxed slot 1 into a primitive boolean.
		CrListField.setDefaultPitch_aroundBody74((CrListField) state[0],Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
