/*
 * Resumes containsAll for the advice, reading the CrForms, the collection to check and the join
 * point from state slots 0, 1 and 2, and boxing the boolean result.
 */
package jp.co.teldatix.coreports;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrForms$AjcClosure15 extends AroundClosure {

	public CrForms$AjcClosure15(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(CrForms.containsAll_aroundBody14((CrForms)state[0], (Collection)state[1], (JoinPoint)state[2]));
	}
}
