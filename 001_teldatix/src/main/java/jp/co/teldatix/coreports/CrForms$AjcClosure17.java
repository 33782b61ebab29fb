/*
 * Resumes isEmpty for the advice from the CrForms in state[0] and the join point in state[1], and
 * boxes the boolean result into an Object.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrForms$AjcClosure17 extends AroundClosure {

	public CrForms$AjcClosure17(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(CrForms.isEmpty_aroundBody16((CrForms)state[0], (JoinPoint)state[1]));
	}
}
