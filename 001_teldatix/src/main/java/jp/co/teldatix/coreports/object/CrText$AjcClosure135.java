/*
 * Lets AspectJ advice proceed into CrText's underline-color setter body with the Color stored in
 * slot 1.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure135 extends AroundClosure {

	public CrText$AjcClosure135(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// There are three slots: instance, Color, join point.
		CrText.setUnderLineColor_aroundBody134((CrText)state[0], (Color) state[1], (JoinPoint)state[2]);
		return null;
	}

}
