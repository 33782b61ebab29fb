/*
 * Lets AspectJ advice proceed into CrText's disableLpMode body, which takes no arguments beyond
 * the instance.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure165 extends AroundClosure {

	public CrText$AjcClosure165(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		CrText.disableLpMode_aroundBody164((CrText)state[0], (JoinPoint)state[1]);
		// This returns null because the body is void.
		return null;
	}

}
