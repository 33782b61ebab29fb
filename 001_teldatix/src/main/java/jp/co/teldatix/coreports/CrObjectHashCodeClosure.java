/*
 * Keeps a CrObject in state slot 0 and its join point in slot 1 for CrAspect's advice to proceed
 * with.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs hashCodeBody when CrAspect proceeds and returns the hash boxed.
 */
public class CrObjectHashCodeClosure extends AroundClosure {

	public CrObjectHashCodeClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		// The args given to run are ignored, so the stored state alone decides what is hashed.
		Object[] state = this.state;
		return Conversions.intObject(CrObject.hashCodeBody(
				(CrObject) state[0], (JoinPoint) state[1]));
	}
}
