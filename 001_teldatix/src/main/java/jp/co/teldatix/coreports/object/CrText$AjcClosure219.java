/*
 * An AspectJ AroundClosure whose run returns, without any conversion, the result of
 * getLineColor_aroundBody218 for the CrText in state[0] and the JoinPoint in state[1].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure219 extends AroundClosure {

	public CrText$AjcClosure219(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrText.getLineColor_aroundBody218((CrText) state[0], (JoinPoint) state[1]);
	}

}
