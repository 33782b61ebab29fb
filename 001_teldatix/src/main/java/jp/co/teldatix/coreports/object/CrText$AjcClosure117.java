/*
 * Lets AspectJ advice proceed into CrText's text getter body and returns its object unchanged.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure117 extends AroundClosure {

	public CrText$AjcClosure117(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// No boxing is needed because the result is already an object.
		return CrText.getText_aroundBody116((CrText)state[0],(JoinPoint)state[1]);
	}

}
