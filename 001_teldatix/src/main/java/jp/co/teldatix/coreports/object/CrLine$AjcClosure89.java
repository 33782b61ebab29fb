/*
 * Lets around advice proceed into the CrLine start-arrow-type getter body, replaying the line and
 * join point stored in state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure89 extends AroundClosure {
	public CrLine$AjcClosure89(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrLine
			.getStartArrowType_aroundBody88((CrLine) state[0],
				(JoinPoint) state[1]);
	}
}
