package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrListField$AjcClosure27 extends AroundClosure {

	public CrListField$AjcClosure27(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Conversions.intValue turns the boxed slot 1 back into the int the body takes.
		CrListField.setHanFontWidth_aroundBody26((CrListField) state[0],Conversions.intValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
