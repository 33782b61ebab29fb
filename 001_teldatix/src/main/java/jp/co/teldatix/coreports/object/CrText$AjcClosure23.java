/*
 * An AspectJ AroundClosure whose run calls init$_aroundBody22 with the CrText in state[0], another
 * CrText in state[1], the String in state[2] and the JoinPoint, returning null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure23 extends AroundClosure {

	public CrText$AjcClosure23(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrText.init$_aroundBody22((CrText) state[0], (CrText) state[1], (String) state[2], (JoinPoint) state[3]);
		return null;
	}

}
