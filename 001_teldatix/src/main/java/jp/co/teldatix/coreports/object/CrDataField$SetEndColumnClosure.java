/*
 * Closure for setEndColumn's around advice. The state holds the field, the boxed column and the
 * join point, and run unboxes state[1] with Conversions.intValue before calling setEndColumnBody.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrDataField$SetEndColumnClosure extends AroundClosure {

	public CrDataField$SetEndColumnClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrDataField.setEndColumnBody((CrDataField) state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}

}
