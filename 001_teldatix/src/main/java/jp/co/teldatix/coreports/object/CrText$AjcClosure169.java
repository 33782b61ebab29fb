/*
 * Lets AspectJ advice proceed into CrText's width getter body, boxing the int it returns.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure169 extends AroundClosure {

	public CrText$AjcClosure169(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slot 0 is the instance and slot 1 the join point.
		return Conversions.intObject(CrText.getWidth_aroundBody168((CrText)state[0],(JoinPoint)state[1]));
	}

}
