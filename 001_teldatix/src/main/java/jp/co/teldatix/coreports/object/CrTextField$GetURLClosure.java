package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls getURLBody with the field and join point from state and returns the URL.
 */
public class CrTextField$GetURLClosure extends AroundClosure {

	public CrTextField$GetURLClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrTextField.getURLBody((CrTextField) state[0], (JoinPoint)state[1]);
	}

}
