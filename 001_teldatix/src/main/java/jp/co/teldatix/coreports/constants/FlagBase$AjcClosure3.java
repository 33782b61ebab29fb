/*
 * Holds the target, the boxed flags and the join point for isFlags; run unboxes state[1] with
 * Conversions.intValue, calls isFlagsBody and boxes the boolean answer.
 */
package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FlagBase$AjcClosure3 extends AroundClosure {

public FlagBase$AjcClosure3(Object[] args) {
	super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	return Conversions.booleanObject(FlagBase.isFlagsBody((FlagBase) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
}

}
