/*
 * Resumes getItem(String) for the advice, passing the name from state[1] to the name search on the
 * CrForms in state[0], together with the join point in state[2].
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrForms$AjcClosure5 extends AroundClosure {

	public CrForms$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrForms ajc$this = (CrForms)state[0];
		String name = (String)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		return CrForms.getItem_aroundBody4(ajc$this, name, thisJoinPoint);
	}
}
