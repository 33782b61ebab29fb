/*
 * Lets AspectJ advice proceed into CrText's text-color setter body with the Color from slot 1.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure123 extends AroundClosure {

	public CrText$AjcClosure123(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// A non-null slot 1 that is not a Color throws ClassCastException here.
		CrText.setTextColor_aroundBody122((CrText)state[0], (Color) state[1], (JoinPoint)state[2]);
		return null;
	}

}
