/*
 * Around-advice closure for setStartX: run ignores its args, unboxes the position stored at index
 * 1 for setStartXBody, and returns null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetStartXClosure extends AroundClosure {

	public SetStartXClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrObject.setStartXBody((CrObject) state[0],
				Conversions.intValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
