/*
 * Around-advice closure for CrObject.equals: run ignores its args, reads the receiver, compared
 * value and join point from state, and boxes the boolean result.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrObjectEqualsClosure extends AroundClosure {

	public CrObjectEqualsClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(CrObject.equalsBody(
				(CrObject) state[0], state[1], (JoinPoint) state[2]));
	}
}
