/*
 * Around-advice closure for setVisible: run ignores its args, unboxes the boolean stored at index
 * 1 for setVisibleBody, and returns null.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetVisibleClosure extends AroundClosure {

	public SetVisibleClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrObject.setVisibleBody((CrObject) state[0],
				Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
