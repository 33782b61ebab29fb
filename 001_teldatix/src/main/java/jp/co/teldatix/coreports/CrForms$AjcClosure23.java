/*
 * Resumes removeAll for the advice. State carries the CrForms, the collection and the join point,
 * and run's own args array is ignored; the body it reaches throws UnsupportedOperationException.
 */
package jp.co.teldatix.coreports;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrForms$AjcClosure23 extends AroundClosure {

	public CrForms$AjcClosure23(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(CrForms.removeAll_aroundBody22((CrForms)state[0], (Collection)state[1], (JoinPoint)state[2]));
	}
}
