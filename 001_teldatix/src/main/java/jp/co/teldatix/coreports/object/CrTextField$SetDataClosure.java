package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls setDataBody with the field, data and join point from state, then returns null. The data
 * slot is passed on without a cast.
 */
public class CrTextField$SetDataClosure extends AroundClosure {

	public CrTextField$SetDataClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrTextField.setDataBody((CrTextField) state[0], state[1], (JoinPoint)state[2]);
		return null;
	}

}
