/*
 * Resumes addAll for the advice with the CrForms, the collection and the join point from state
 * slots 0 to 2; its body throws UnsupportedOperationException.
 */
package jp.co.teldatix.coreports;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrForms$AjcClosure9 extends AroundClosure {

	public CrForms$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(CrForms.addAll_aroundBody8((CrForms)state[0], (Collection)state[1], (JoinPoint)state[2]));
	}
}
