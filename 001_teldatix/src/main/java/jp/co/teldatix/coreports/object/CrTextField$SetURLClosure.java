/*
 * Holds the setURL call for the around advice, whose run ignores its arguments and passes the
 * stored field, URL and join point to setURLBody.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrTextField$SetURLClosure extends AroundClosure {

	public CrTextField$SetURLClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The casts depend on setURL building state as field, URL, then join point.
		CrTextField.setURLBody((CrTextField) state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}

}
