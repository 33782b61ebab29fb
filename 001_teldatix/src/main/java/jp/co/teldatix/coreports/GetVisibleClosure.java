/*
 * Around-advice closure for getVisible: run ignores its args, calls getVisibleBody with the stored
 * receiver and join point, and boxes the boolean.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetVisibleClosure extends AroundClosure {

	public GetVisibleClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(CrObject.getVisibleBody(
				(CrObject) state[0], (JoinPoint) state[1]));
	}
}
