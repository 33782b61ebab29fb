/*
 * An AspectJ AroundClosure whose run returns, without any conversion, the result of
 * getLineStyle_aroundBody222 for the CrText in state[0] and the JoinPoint in state[1].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure223 extends AroundClosure {

	public CrText$AjcClosure223(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrText.getLineStyle_aroundBody222((CrText) state[0], (JoinPoint) state[1]);
	}

}
