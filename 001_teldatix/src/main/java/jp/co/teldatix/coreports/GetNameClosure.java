/*
 * Around-advice closure for getName: run ignores its args and returns getNameBody's result, which
 * may be null, for the stored receiver.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetNameClosure extends AroundClosure {

	public GetNameClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrObject.getNameBody((CrObject) state[0],
				(JoinPoint) state[1]);
	}
}
