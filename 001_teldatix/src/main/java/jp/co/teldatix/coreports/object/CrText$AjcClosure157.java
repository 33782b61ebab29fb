/*
 * Lets AspectJ advice proceed into CrText's getZenFontWidth body, boxing the int it returns.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure157 extends AroundClosure {

	public CrText$AjcClosure157(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Boxing is required because run is declared to return Object.
		return Conversions.intObject(CrText.getZenFontWidth_aroundBody156((CrText)state[0],(JoinPoint)state[1]));
	}

}
