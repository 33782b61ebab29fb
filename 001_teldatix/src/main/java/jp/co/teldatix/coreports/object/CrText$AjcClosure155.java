/*
 * Lets AspectJ advice proceed into CrText's setZenFontName body, passing the String kept in slot
 * 1.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure155 extends AroundClosure {

	public CrText$AjcClosure155(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		CrText.setZenFontName_aroundBody154((CrText)state[0], (String) state[1], (JoinPoint)state[2]);
		// The body is void, so this returns null.
		return null;
	}

}
