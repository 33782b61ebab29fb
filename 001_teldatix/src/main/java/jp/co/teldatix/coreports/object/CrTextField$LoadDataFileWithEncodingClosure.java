package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls loadDataFileWithEncodingBody with the field, file name, encoding and join point from
 * state, then returns null.
 */
public class CrTextField$LoadDataFileWithEncodingClosure extends AroundClosure {

	public CrTextField$LoadDataFileWithEncodingClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrTextField.loadDataFileWithEncodingBody((CrTextField) state[0], (String)state[1], (String)state[2],
				(JoinPoint)state[3]);
		return null;
	}

}
