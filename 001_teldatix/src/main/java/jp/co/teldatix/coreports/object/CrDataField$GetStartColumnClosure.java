/*
 * Closure for getStartColumn's around advice. Its run calls getStartColumnBody with the captured
 * field and join point, then boxes the int with Conversions.intObject because the advice's result
 * is typed Object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrDataField$GetStartColumnClosure extends AroundClosure {

	public CrDataField$GetStartColumnClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(CrDataField.getStartColumnBody((CrDataField) state[0], (JoinPoint)state[1]));
	}

}
