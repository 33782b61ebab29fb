/*
 * Holds the target, the boxed bit number and the join point for isBitFlags; run unboxes state[1],
 * calls isBitFlagsBody and returns the boolean boxed.
 */
package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FlagBase$AjcClosure5 extends AroundClosure {

public FlagBase$AjcClosure5(Object[] args) {
	super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	return Conversions.booleanObject(FlagBase.isBitFlagsBody((FlagBase) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
}

}
