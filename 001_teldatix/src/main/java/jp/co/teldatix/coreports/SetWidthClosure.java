/*
 * Around-advice closure for setWidth: run ignores its args, unboxes the width stored at index 1
 * for setWidthBody, and returns null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetWidthClosure extends AroundClosure {

	public SetWidthClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrObject.setWidthBody((CrObject) state[0],
				Conversions.intValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
