package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls clearBody with the field and join point from state, then returns null.
 */
public class CrTextField$ClearClosure extends AroundClosure {

	public CrTextField$ClearClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrTextField.clearBody((CrTextField) state[0], (JoinPoint)state[1]);
		return null;
	}

}
