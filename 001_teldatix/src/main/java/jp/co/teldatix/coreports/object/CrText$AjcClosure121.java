/*
 * Lets AspectJ advice proceed into CrText's text-color getter body, returning its result without
 * boxing.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure121 extends AroundClosure {

	public CrText$AjcClosure121(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slot 1 is the join point.
		return CrText.getTextColor_aroundBody120((CrText)state[0],(JoinPoint)state[1]);
	}

}
