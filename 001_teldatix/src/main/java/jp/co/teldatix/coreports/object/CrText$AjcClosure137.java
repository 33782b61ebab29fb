/*
 * Lets AspectJ advice proceed into CrText's vertical-alignment getter body, returning its object
 * unchanged.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure137 extends AroundClosure {

	public CrText$AjcClosure137(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Only slots 0 and 1 are read.
		return CrText.getVerticalAlignment_aroundBody136((CrText)state[0],(JoinPoint)state[1]);
	}

}
