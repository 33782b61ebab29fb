/*
 * Lets the around advice run containsAll: run takes the collection, the queried collection and the
 * join point from the array given at construction, then boxes the boolean from containsAllBody.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContainsAllClosure extends AroundClosure {

    public ContainsAllClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        return Conversions.booleanObject(
                CrLayers.containsAllBody(
                        (CrLayers) state[0],
                        (java.util.Collection<?>) state[1],
                        (org.aspectj.lang.JoinPoint) state[2]
                ));
    }
}
