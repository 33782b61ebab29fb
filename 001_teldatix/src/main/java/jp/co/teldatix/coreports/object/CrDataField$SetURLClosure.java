/*
 * Closure for setURL's around advice. The state holds the field, the URL string and the join point
 * in that order, and run passes them to setURLBody.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrDataField$SetURLClosure extends AroundClosure {

	public CrDataField$SetURLClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrDataField.setURLBody((CrDataField) state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}

}
