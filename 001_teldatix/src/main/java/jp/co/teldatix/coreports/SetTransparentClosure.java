/*
 * Around-advice closure for setTransparent: run ignores its args, unboxes the boolean stored at
 * index 1 for setTransparentBody, and returns null afterwards.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetTransparentClosure extends AroundClosure {

	public SetTransparentClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrObject.setTransparentBody((CrObject) state[0],
				Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
