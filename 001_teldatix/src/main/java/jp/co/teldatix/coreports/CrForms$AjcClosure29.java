/*
 * Resumes the no-argument toArray for the advice from the CrForms and the join point in state; the
 * body it calls throws UnsupportedOperationException instead of returning an array.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrForms$AjcClosure29 extends AroundClosure {

	public CrForms$AjcClosure29(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrForms ajc$this = (CrForms)state[0];
		JoinPoint thisJoinPoint = (JoinPoint)state[1];
		return CrForms.toArray_aroundBody28(ajc$this, thisJoinPoint);
	}
}
