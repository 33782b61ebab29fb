/*
 * Lets the around advice run isEmpty: run calls isEmptyBody with the stored collection and join
 * point. isEmptyBody enters the advice again through size.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsEmptyClosure extends AroundClosure {

    public IsEmptyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        return Conversions.booleanObject(
                CrLayers.isEmptyBody(
                        (CrLayers) state[0],
                        (org.aspectj.lang.JoinPoint) state[1]
                ));
    }
}
