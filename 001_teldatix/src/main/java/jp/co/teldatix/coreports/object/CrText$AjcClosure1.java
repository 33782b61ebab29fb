/*
 * Lets AspectJ advice proceed into the no-argument CrText constructor body.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure1 extends AroundClosure {

	public CrText$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The run argument is ignored, and every value comes from the stored state.
		Object[] state = super.state;
		CrText.init$_aroundBody0((CrText) state[0], (JoinPoint) state[1]);
		return null;
	}

}
