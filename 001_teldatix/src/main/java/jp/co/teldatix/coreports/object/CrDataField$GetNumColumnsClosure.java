/*
 * Closure for getNumColumns's around advice. Its run calls getNumColumnsBody with the captured
 * field and join point, then boxes the int with Conversions.intObject because the advice returns
 * Object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrDataField$GetNumColumnsClosure extends AroundClosure {

	public CrDataField$GetNumColumnsClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(CrDataField.getNumColumnsBody((CrDataField) state[0], (JoinPoint)state[1]));
	}

}
