/*
 * Lets AspectJ advice proceed into CrText's text-effects getter body, returning the object as is.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure125 extends AroundClosure {

	public CrText$AjcClosure125(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The instance comes from slot 0.
		return CrText.getTextEffects_aroundBody124((CrText)state[0],(JoinPoint)state[1]);
	}

}
