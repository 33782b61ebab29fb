/*
 * Around-advice closure for setStartY: run ignores its args, unboxes the position stored at index
 * 1 for setStartYBody, and returns null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetStartYClosure extends AroundClosure {

	public SetStartYClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrObject.setStartYBody((CrObject) state[0],
				Conversions.intValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
