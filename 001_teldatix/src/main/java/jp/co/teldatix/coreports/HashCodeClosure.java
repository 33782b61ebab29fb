/*
 * Lets the around advice run hashCode: run calls hashCodeBody with the stored collection and join
 * point, then boxes the int for the advice to return.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HashCodeClosure extends AroundClosure {

    public HashCodeClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        return Conversions.intObject(
                CrLayers.hashCodeBody(
                        (CrLayers) state[0],
                        (org.aspectj.lang.JoinPoint) state[1]
                ));
    }
}
