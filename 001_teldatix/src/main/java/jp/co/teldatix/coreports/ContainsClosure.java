/*
 * Lets the around advice run contains: run passes the stored collection, the queried object
 * without a cast and the join point to containsBody, then boxes the boolean.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContainsClosure extends AroundClosure {

    public ContainsClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        return Conversions.booleanObject(
                CrLayers.containsBody(
                        (CrLayers) state[0],
                        state[1],
                        (org.aspectj.lang.JoinPoint) state[2]
                ));
    }
}
