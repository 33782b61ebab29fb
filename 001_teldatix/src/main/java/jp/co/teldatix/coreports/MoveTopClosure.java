/*
 * Around-advice closure for moveTop: run ignores its args, calls moveTopBody on the stored
 * receiver, and returns null because the method is void.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveTopClosure extends AroundClosure {

	public MoveTopClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrObject.moveTopBody((CrObject) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
