/*
 * Resumes retainAll for the advice by unpacking state into locals (CrForms, collection, join
 * point) and boxing the result; the body it calls throws UnsupportedOperationException, so no box
 * is ever returned.
 */
package jp.co.teldatix.coreports;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrForms$AjcClosure25 extends AroundClosure {

	public CrForms$AjcClosure25(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrForms ajc$this = (CrForms)state[0];
		Collection c = (Collection)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		return Conversions.booleanObject(CrForms.retainAll_aroundBody24(ajc$this, c, thisJoinPoint));
	}
}
