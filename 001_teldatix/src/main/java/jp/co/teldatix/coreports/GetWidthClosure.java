/*
 * Around-advice closure for getWidth: run ignores its args, calls getWidthBody with the stored
 * receiver and join point, and boxes the int.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetWidthClosure extends AroundClosure {

	public GetWidthClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(CrObject.getWidthBody(
				(CrObject) state[0], (JoinPoint) state[1]));
	}
}
