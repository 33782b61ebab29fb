/*
 * An AspectJ AroundClosure whose run calls init$_aroundBody20 with the CrText in state[0], a
 * second CrText in state[1] and the JoinPoint in state[2], returning null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure21 extends AroundClosure {

	public CrText$AjcClosure21(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrText.init$_aroundBody20((CrText) state[0], (CrText) state[1], (JoinPoint) state[2]);
		return null;
	}

}
