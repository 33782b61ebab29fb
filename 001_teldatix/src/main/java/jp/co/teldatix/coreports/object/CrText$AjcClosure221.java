/*
 * An AspectJ AroundClosure whose run passes the CrText in state[0], the Color cast from state[1]
 * and the JoinPoint in state[2] to setLineColor_aroundBody220, returning null.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure221 extends AroundClosure {

	public CrText$AjcClosure221(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrText.setLineColor_aroundBody220((CrText) state[0], (Color) state[1], (JoinPoint) state[2]);
		return null;
	}

}
