/*
 * Holds the FlagBase target and join point for removeAll; run calls removeAllBody and returns null
 * because that body returns nothing.
 */
package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlagBase$AjcClosure11 extends AroundClosure {

public FlagBase$AjcClosure11(Object[] args) {
	super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	FlagBase.removeAllBody((FlagBase) state[0], (JoinPoint) state[1]);
	return null;
}

}
