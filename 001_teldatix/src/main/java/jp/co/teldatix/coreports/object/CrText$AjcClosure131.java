/*
 * Lets AspectJ advice proceed into CrText's underline setter body with the CorDecorateLine value
 * from slot 1.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorDecorateLine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure131 extends AroundClosure {

	public CrText$AjcClosure131(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// This returns null because the setter body is void.
		CrText.setUnderLine_aroundBody130((CrText)state[0], (CorDecorateLine) state[1], (JoinPoint)state[2]);
		return null;
	}

}
