/*
 * An AspectJ AroundClosure whose run returns, without any conversion, the result of
 * getFillColor_aroundBody210 for the CrText in state[0] and the JoinPoint in state[1].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure211 extends AroundClosure {

	public CrText$AjcClosure211(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrText.getFillColor_aroundBody210((CrText) state[0], (JoinPoint) state[1]);
	}

}
