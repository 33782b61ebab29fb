/*
 * Resumes size for the advice, reading the CrForms and the join point from state and boxing the
 * list size; getCount reaches this too, through its own call to size.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrForms$AjcClosure27 extends AroundClosure {

	public CrForms$AjcClosure27(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrForms ajc$this = (CrForms)state[0];
		JoinPoint thisJoinPoint = (JoinPoint)state[1];
		return Conversions.intObject(CrForms.size_aroundBody26(ajc$this, thisJoinPoint));
	}
}
