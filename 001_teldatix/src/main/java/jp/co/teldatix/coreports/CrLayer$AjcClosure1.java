/*
 * Runs CrLayer's draw body when CrAspect's advice proceeds; that body rejects a null object and
 * has it draw itself on the wrapped layer.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * State is {CrLayer, CrObject, JoinPoint}.
 */
public class CrLayer$AjcClosure1 extends AroundClosure {

	public CrLayer$AjcClosure1(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrLayer.draw_aroundBody0((CrLayer) state[0], (CrObject) state[1], (JoinPoint) state[2]);
		return null;
	}
}
