package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorDecorateLine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure67 extends AroundClosure {

	public CrListField$AjcClosure67(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// Values are read from this.state in fixed order: target, value, join point.
		CrListField.setDeleteLine_aroundBody66((CrListField) state[0],(CorDecorateLine) state[1], (JoinPoint) state[2]);
		return null;
	}
}
