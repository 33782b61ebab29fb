/*
 * Resumes add for the advice from the CrForms, the CrForm to add and the join point in state; the
 * body it reaches throws UnsupportedOperationException, so nothing is ever added this way.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrForms$AjcClosure7 extends AroundClosure {

	public CrForms$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrForms ajc$this = (CrForms)state[0];
		CrForm e = (CrForm)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		return Conversions.booleanObject(CrForms.add_aroundBody6(ajc$this, e, thisJoinPoint));
	}
}
