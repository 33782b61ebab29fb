/*
 * Closure for getAfterString's around advice. Its run ignores args and returns
 * getAfterStringBody's result for the field in state[0] and the join point in state[1].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrDataField$GetAfterStringClosure extends AroundClosure {

	public CrDataField$GetAfterStringClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrDataField.getAfterStringBody((CrDataField) state[0], (JoinPoint)state[1]);
	}

}
