/*
 * Resumes clear for the around advice by unpacking the CrForms and the join point from state, and
 * returns null because clear returns nothing.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrForms$AjcClosure11 extends AroundClosure {

	public CrForms$AjcClosure11(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrForms.clear_aroundBody10((CrForms)state[0], (JoinPoint)state[1]);
		return null;
	}
}
