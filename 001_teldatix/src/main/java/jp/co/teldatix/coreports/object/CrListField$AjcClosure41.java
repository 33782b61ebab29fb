package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrListField$AjcClosure41 extends AroundClosure {

	public CrListField$AjcClosure41(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// run yields null because the body method is void.
		CrListField.setMarginRight_aroundBody40((CrListField) state[0],Conversions.intValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
