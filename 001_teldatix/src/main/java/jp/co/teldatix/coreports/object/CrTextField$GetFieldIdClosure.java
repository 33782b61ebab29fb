/*
 * Runs getFieldIdBody with the field and join point taken from state, and boxes its int result,
 * because an around closure's run must return an Object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrTextField$GetFieldIdClosure extends AroundClosure {

	public CrTextField$GetFieldIdClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(CrTextField.getFieldIdBody((CrTextField) state[0], (JoinPoint)state[1]));
	}

}
