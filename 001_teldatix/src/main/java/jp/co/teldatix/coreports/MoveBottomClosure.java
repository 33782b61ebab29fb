/*
 * Around-advice closure for moveBottom: run ignores its args, calls moveBottomBody on the stored
 * receiver, and returns null because the method is void.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveBottomClosure extends AroundClosure {

	public MoveBottomClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrObject.moveBottomBody((CrObject) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
