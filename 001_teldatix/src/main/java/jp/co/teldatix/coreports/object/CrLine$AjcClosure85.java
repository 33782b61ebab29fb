/*
 * Lets around advice proceed into the CrLine start-arrow-length getter body, reading the line from
 * state[0] and join point from state[1].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure85 extends AroundClosure {
	public CrLine$AjcClosure85(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrLine
			.getStartArrowLength_aroundBody84((CrLine) state[0],
				(JoinPoint) state[1]);
	}
}
