/*
 * Lets around advice proceed into the CrLine fill-colour setter body with a java.awt.Color.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure95 extends AroundClosure {
	public CrLine$AjcClosure95(Object[] args) {
		super(args);
	}

	/**
	 * Ignores args and reads line, colour and join point from state; returns null.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrLine.setFillColor_aroundBody94((CrLine) state[0], (Color) state[1],
			(JoinPoint) state[2]);
		return null;
	}
}
