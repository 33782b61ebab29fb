/*
 * Lets AspectJ advice proceed into CrText's getZenFontName body and returns its object directly.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure153 extends AroundClosure {

	public CrText$AjcClosure153(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// There is no conversion here, unlike in the int getters.
		return CrText.getZenFontName_aroundBody152((CrText)state[0],(JoinPoint)state[1]);
	}

}
