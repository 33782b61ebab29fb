/*
 * Lets AspectJ advice proceed into the CrText constructor body taking a Rectangle and a String.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Rectangle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure11 extends AroundClosure {

	public CrText$AjcClosure11(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The slot order must match how the state array was filled: instance, Rectangle, String,
		// join point.
		CrText.init$_aroundBody10((CrText) state[0], (Rectangle) state[1], (String) state[2], (JoinPoint) state[3]);
		return null;
	}

}
