/*
 * Lets AspectJ advice proceed into CrText's text setter body, passing the String stored in slot 1.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure119 extends AroundClosure {

	public CrText$AjcClosure119(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		CrText.setText_aroundBody118((CrText)state[0], (String) state[1], (JoinPoint)state[2]);
		// The body is void, so this returns null.
		return null;
	}

}
