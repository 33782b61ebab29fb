/*
 * Closure for getComma's around advice. Its run calls getCommaBody with the captured field and
 * join point, then boxes the boolean with Conversions.booleanObject because the advice returns
 * Object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrDataField$GetCommaClosure extends AroundClosure {

	public CrDataField$GetCommaClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(CrDataField.getCommaBody((CrDataField) state[0], (JoinPoint)state[1]));
	}

}
