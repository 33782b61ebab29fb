package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls getDummyDataBody with the field and join point from state and returns its text.
 */
public class CrTextField$GetDummyDataClosure extends AroundClosure {

	public CrTextField$GetDummyDataClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrTextField.getDummyDataBody((CrTextField) state[0], (JoinPoint)state[1]);
	}

}
