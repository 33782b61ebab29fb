/*
 * Resumes contains for the advice. State holds the CrForms, the object sought and the join point,
 * in that order, and the boolean answer is boxed for the Object return.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrForms$AjcClosure13 extends AroundClosure {

	public CrForms$AjcClosure13(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(CrForms.contains_aroundBody12((CrForms)state[0], state[1], (JoinPoint)state[2]));
	}
}
