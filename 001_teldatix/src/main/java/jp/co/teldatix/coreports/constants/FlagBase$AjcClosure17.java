/*
 * Holds the target, the compared object and the join point, in that order as FlagBase.equals
 * builds them; run returns equalsBody's result boxed as Boolean.
 */
package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FlagBase$AjcClosure17 extends AroundClosure {

public FlagBase$AjcClosure17(Object[] args) {
	super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	return Conversions.booleanObject(FlagBase.equalsBody((FlagBase) state[0], state[1], (JoinPoint) state[2]));
}

}
