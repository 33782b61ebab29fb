/*
 * An AspectJ AroundClosure whose run calls init$_aroundBody18 with the CrText, CrGraphic and
 * String held in state[0] to state[2] plus the JoinPoint in state[3], returning null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure19 extends AroundClosure {

	public CrText$AjcClosure19(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrText.init$_aroundBody18((CrText) state[0], (CrGraphic) state[1], (String) state[2], (JoinPoint) state[3]);
		return null;
	}

}
