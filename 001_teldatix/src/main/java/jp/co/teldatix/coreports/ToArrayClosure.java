/*
 * Lets the around advice run toArray without an argument. toArrayBody throws
 * UnsupportedOperationException, so run never returns an array.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;

public class ToArrayClosure extends AroundClosure {

    public ToArrayClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        return CrLayers.toArrayBody(
                (CrLayers) state[0],
                (org.aspectj.lang.JoinPoint) state[1]
        );
    }
}
