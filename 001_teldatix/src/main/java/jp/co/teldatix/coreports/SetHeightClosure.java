/*
 * Around-advice closure for setHeight: run ignores its args, unboxes the height stored at index 1
 * for setHeightBody, and returns null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetHeightClosure extends AroundClosure {

	public SetHeightClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrObject.setHeightBody((CrObject) state[0],
				Conversions.intValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
