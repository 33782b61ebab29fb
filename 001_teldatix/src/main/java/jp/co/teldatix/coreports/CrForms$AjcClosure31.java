/*
 * Resumes toArray(T[]) for the advice, taking the CrForms, the caller's array and the join point
 * from state; the body it reaches throws UnsupportedOperationException.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrForms$AjcClosure31 extends AroundClosure {

	public CrForms$AjcClosure31(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrForms ajc$this = (CrForms)state[0];
		Object[] a = (Object[])state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		return CrForms.toArray_aroundBody30(ajc$this, a, thisJoinPoint);
	}
}
