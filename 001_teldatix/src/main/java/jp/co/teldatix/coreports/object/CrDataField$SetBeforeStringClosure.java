/*
 * Closure for setBeforeString's around advice. The state holds the field, the new string and the
 * join point in that order, and run passes them to setBeforeStringBody.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrDataField$SetBeforeStringClosure extends AroundClosure {

	public CrDataField$SetBeforeStringClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrDataField.setBeforeStringBody((CrDataField)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}

}
