/*
 * Around-advice closure for getBackColor: run ignores its args and returns getBackColorBody's
 * color for the receiver stored at state index 0.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetBackColorClosure extends AroundClosure {

	public GetBackColorClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrObject.getBackColorBody((CrObject) state[0],
				(JoinPoint) state[1]);
	}
}
