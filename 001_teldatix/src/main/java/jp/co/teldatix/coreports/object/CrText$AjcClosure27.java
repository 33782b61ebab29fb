/*
 * An AspectJ AroundClosure whose run calls moveTop_aroundBody26 with the CrText in state[0] and
 * the JoinPoint in state[1], then returns null to the advice.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure27 extends AroundClosure {

	public CrText$AjcClosure27(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrText.moveTop_aroundBody26((CrText) state[0], (JoinPoint) state[1]);
		return null;
	}

}
