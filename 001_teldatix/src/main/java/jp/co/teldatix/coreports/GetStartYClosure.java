/*
 * Around-advice closure for getStartY: run ignores its args, calls getStartYBody with the stored
 * receiver and join point, and boxes the int.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStartYClosure extends AroundClosure {

	public GetStartYClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(CrObject.getStartYBody(
				(CrObject) state[0], (JoinPoint) state[1]));
	}
}
