/*
 * Lets the around advice run toArray with a given array, which it takes from state[1].
 * toArrayTypedBody throws UnsupportedOperationException, so run never returns anything.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;

public class ToArrayTypedClosure extends AroundClosure {

    public ToArrayTypedClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        return CrLayers.toArrayTypedBody(
                (CrLayers) state[0],
                (java.lang.Object[]) state[1],
                (org.aspectj.lang.JoinPoint) state[2]
        );
    }
}
