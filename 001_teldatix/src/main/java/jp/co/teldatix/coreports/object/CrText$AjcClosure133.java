/*
 * Lets AspectJ advice proceed into CrText's underline-color getter body, returning its object
 * directly.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure133 extends AroundClosure {

	public CrText$AjcClosure133(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// No conversion is needed for an object result.
		return CrText.getUnderLineColor_aroundBody132((CrText)state[0],(JoinPoint)state[1]);
	}

}
