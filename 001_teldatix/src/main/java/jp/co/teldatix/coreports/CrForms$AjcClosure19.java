/*
 * Resumes iterator for the advice, returning the snapshot iterator built from the CrForms in
 * state[0]; the caller casts it back to Iterator<CrForm>.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrForms$AjcClosure19 extends AroundClosure {

	public CrForms$AjcClosure19(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrForms.iterator_aroundBody18((CrForms)state[0], (JoinPoint)state[1]);
	}
}
