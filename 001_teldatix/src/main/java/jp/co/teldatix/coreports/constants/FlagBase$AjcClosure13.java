/*
 * Holds the target and join point for toStringValue; run returns the String from toStringValueBody
 * as is, with no boxing needed.
 */
package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlagBase$AjcClosure13 extends AroundClosure {

public FlagBase$AjcClosure13(Object[] args) {
	super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	return FlagBase.toStringValueBody((FlagBase) state[0], (JoinPoint) state[1]);
}

}
