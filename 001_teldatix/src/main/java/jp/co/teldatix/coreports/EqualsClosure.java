/*
 * Lets the around advice run equals: run passes the stored collection, the other object without a
 * cast and the join point to equalsBody, then boxes the boolean.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EqualsClosure extends AroundClosure {

    public EqualsClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        return Conversions.booleanObject(
                CrLayers.equalsBody(
                        (CrLayers) state[0],
                        state[1],
                        (org.aspectj.lang.JoinPoint) state[2]
                ));
    }
}
