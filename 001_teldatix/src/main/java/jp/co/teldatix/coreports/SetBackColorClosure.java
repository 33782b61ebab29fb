/*
 * Around-advice closure for setBackColor: run ignores its args and passes the color stored at
 * index 1 to setBackColorBody, then returns null.
 */
package jp.co.teldatix.coreports;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetBackColorClosure extends AroundClosure {

	public SetBackColorClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrObject.setBackColorBody((CrObject) state[0],
				(Color) state[1], (JoinPoint) state[2]);
		return null;
	}
}
