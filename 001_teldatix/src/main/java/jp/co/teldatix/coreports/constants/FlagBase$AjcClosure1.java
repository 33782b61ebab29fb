/*
 * Holds the FlagBase target and join point, in the order FlagBase.getFlags builds them; run calls
 * getFlagsBody and boxes the int through Conversions.intObject.
 */
package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FlagBase$AjcClosure1 extends AroundClosure {

public FlagBase$AjcClosure1(Object[] args) {
	super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	return Conversions.intObject(FlagBase.getFlagsBody((FlagBase) state[0], (JoinPoint) state[1]));
}

}
