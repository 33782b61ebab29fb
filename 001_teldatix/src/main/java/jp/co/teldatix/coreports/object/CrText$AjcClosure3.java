/*
 * An AspectJ AroundClosure whose run calls init$_aroundBody2 with the CrText in state[0], the
 * String in state[1] and the JoinPoint in state[2], returning null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure3 extends AroundClosure {

	public CrText$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrText.init$_aroundBody2((CrText) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}

}
