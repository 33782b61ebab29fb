/*
 * Lets around advice proceed into a CrLine initialisation body that takes a CrObject.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.CrObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure9 extends AroundClosure {
	public CrLine$AjcClosure9(Object[] args) {
		super(args);
	}

	/**
	 * Ignores args; the casts throw ClassCastException if state does not hold line, CrObject and
	 * join point in order.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrLine.init$_aroundBody8((CrLine) state[0], (CrObject) state[1],
			(JoinPoint) state[2]);
		return null;
	}
}
