/*
 * Closure passed to CrAspect's around advice for clear. Its run ignores args and calls clearBody
 * with the captured field and join point.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrDataField$ClearClosure extends AroundClosure {

	public CrDataField$ClearClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrDataField.clearBody((CrDataField) state[0], (JoinPoint)state[1]);
		return null;
	}

}
