/*
 * Lets AspectJ advice proceed into the CrText constructor body taking a CrObject and a String.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.CrObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure15 extends AroundClosure {

	public CrText$AjcClosure15(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// There are four slots: instance, CrObject, String, join point.
		CrText.init$_aroundBody14((CrText)state[0],(CrObject)state[1],(String)state[2], (JoinPoint)state[3]);
		return null;
	}

}
