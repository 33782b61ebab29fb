/*
 * Lets around advice proceed into the CrLine fill-pattern getter body, reading the line from
 * state[0] and join point from state[1].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure97 extends AroundClosure {
	public CrLine$AjcClosure97(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrLine.getFillPattern_aroundBody96((CrLine) state[0],
			(JoinPoint) state[1]);
	}
}
