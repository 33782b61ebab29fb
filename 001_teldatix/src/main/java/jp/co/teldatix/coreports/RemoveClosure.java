/*
 * Lets the around advice run remove: run passes the stored collection, the object and the join
 * point to removeBody. That body throws UnsupportedOperationException before any boxing happens.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RemoveClosure extends AroundClosure {

    public RemoveClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        return Conversions.booleanObject(
                CrLayers.removeBody(
                        (CrLayers) state[0],
                        state[1],
                        (org.aspectj.lang.JoinPoint) state[2]
                ));
    }
}
