/*
 * Holds the FlagBase target and join point for hashCode; run calls hashCodeBody and boxes its int
 * through Conversions.intObject before returning it.
 */
package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FlagBase$AjcClosure15 extends AroundClosure {

public FlagBase$AjcClosure15(Object[] args) {
	super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	return Conversions.intObject(FlagBase.hashCodeBody((FlagBase) state[0], (JoinPoint) state[1]));
}

}
