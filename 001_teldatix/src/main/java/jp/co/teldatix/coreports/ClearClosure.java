/*
 * Runs clearBody for the around advice with the collection and join point stored at construction,
 * and returns null because clear has no value.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;

public class ClearClosure extends AroundClosure {

    public ClearClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        CrLayers.clearBody(
                (CrLayers) state[0],
                (org.aspectj.lang.JoinPoint) state[1]
        );
        return null;
    }
}
