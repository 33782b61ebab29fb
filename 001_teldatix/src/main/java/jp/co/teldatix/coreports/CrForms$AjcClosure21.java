/*
 * Resumes remove for the advice from the CrForms, the object and the join point held in state; the
 * body it calls always throws UnsupportedOperationException.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrForms$AjcClosure21 extends AroundClosure {

	public CrForms$AjcClosure21(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(CrForms.remove_aroundBody20((CrForms)state[0], state[1], (JoinPoint)state[2]));
	}
}
