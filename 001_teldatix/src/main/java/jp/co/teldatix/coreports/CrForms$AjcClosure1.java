/*
 * Lets CrAspect's around advice resume getCount. run ignores its argument, reads the CrForms from
 * state[0] and the join point from state[1], and boxes the int count.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrForms$AjcClosure1 extends AroundClosure {

	public CrForms$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(CrForms.getCount_aroundBody0((CrForms)state[0], (JoinPoint)state[1]));
	}
}
