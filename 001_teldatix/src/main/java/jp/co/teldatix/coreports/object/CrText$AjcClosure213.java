/*
 * An AspectJ AroundClosure whose run passes the CrText in state[0], the Color cast from state[1]
 * and the JoinPoint in state[2] to setFillColor_aroundBody212, returning null.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure213 extends AroundClosure {

	public CrText$AjcClosure213(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrText.setFillColor_aroundBody212((CrText) state[0], (Color) state[1], (JoinPoint) state[2]);
		return null;
	}

}
