/*
 * Holds the target, the boxed flags and the join point for remove; run unboxes state[1], calls
 * removeBody to clear those bits and returns null.
 */
package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FlagBase$AjcClosure9 extends AroundClosure {

public FlagBase$AjcClosure9(Object[] args) {
	super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	FlagBase.removeBody((FlagBase) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
	return null;
}

}
