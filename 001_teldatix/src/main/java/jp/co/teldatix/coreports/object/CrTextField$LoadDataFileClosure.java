package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls loadDataFileBody with the field, file name and join point from state, then returns null.
 */
public class CrTextField$LoadDataFileClosure extends AroundClosure {

	public CrTextField$LoadDataFileClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrTextField.loadDataFileBody((CrTextField) state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}

}
