/*
 * Lets the around advice run removeAll: run passes the stored collection, the argument collection
 * and the join point to removeAllBody. That body throws UnsupportedOperationException before any
 * boxing happens.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RemoveAllClosure extends AroundClosure {

    public RemoveAllClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        return Conversions.booleanObject(
                CrLayers.removeAllBody(
                        (CrLayers) state[0],
                        (java.util.Collection) state[1],
                        (org.aspectj.lang.JoinPoint) state[2]
                ));
    }
}
