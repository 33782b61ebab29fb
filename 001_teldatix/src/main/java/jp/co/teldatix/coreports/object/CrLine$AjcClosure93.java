/*
 * Lets around advice proceed into the CrLine fill-colour getter body, replaying the line and join
 * point held in state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure93 extends AroundClosure {
	public CrLine$AjcClosure93(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrLine.getFillColor_aroundBody92((CrLine) state[0],
			(JoinPoint) state[1]);
	}
}
