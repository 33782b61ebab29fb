/*
 * Wraps a stored join point so that run calls CorUnit.values_aroundBody0 with state[0] and returns
 * its result, ignoring run's args.
 */
package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class CorUnit$AjcClosure1 extends AroundClosure {

public CorUnit$AjcClosure1(Object[] args) {
	super(args);
}

public Object run(Object[] args) {
	Object[] state = this.state;
	return CorUnit.values_aroundBody0((JoinPoint) state[0]);
}

}
