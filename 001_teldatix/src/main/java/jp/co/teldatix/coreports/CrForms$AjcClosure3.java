/*
 * Resumes getItem(int) for the advice. state[1] holds the index boxed as an Integer, and
 * Conversions.intValue unboxes it before the CrForms in state[0] looks it up.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrForms$AjcClosure3 extends AroundClosure {

	public CrForms$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrForms ajc$this = (CrForms)state[0];
		int index = Conversions.intValue(state[1]);
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		return CrForms.getItem_aroundBody2(ajc$this, index, thisJoinPoint);
	}
}
