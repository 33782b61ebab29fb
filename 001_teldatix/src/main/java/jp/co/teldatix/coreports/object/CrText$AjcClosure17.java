/*
 * Lets AspectJ advice proceed into the CrText constructor body taking a CrGraphic.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure17 extends AroundClosure {

	public CrText$AjcClosure17(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slot 1 is cast to CrGraphic and slot 2 to the join point.
		CrText.init$_aroundBody16((CrText)state[0],(CrGraphic)state[1],(JoinPoint)state[2]);
		return null;
	}

}
