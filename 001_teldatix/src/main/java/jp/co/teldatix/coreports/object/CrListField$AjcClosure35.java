package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrListField$AjcClosure35 extends AroundClosure {

	public CrListField$AjcClosure35(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// The body returns nothing, so run answers null.
		CrListField.setLinePitch_aroundBody34((CrListField) state[0],Conversions.intValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
