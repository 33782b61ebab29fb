/*
 * Lets AspectJ advice proceed into the CrText constructor body that takes a CrObject.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.CrObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure13 extends AroundClosure {

	public CrText$AjcClosure13(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slot 1 is the CrObject argument and slot 2 the join point.
		CrText.init$_aroundBody12((CrText) state[0], (CrObject) state[1], (JoinPoint) state[2]);
		return null;
	}

}
