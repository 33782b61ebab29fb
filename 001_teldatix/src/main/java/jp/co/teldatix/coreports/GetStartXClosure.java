/*
 * Around-advice closure for getStartX: run ignores its args, calls getStartXBody with the stored
 * receiver and join point, and boxes the int.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStartXClosure extends AroundClosure {

	public GetStartXClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(CrObject.getStartXBody(
				(CrObject) state[0], (JoinPoint) state[1]));
	}
}
