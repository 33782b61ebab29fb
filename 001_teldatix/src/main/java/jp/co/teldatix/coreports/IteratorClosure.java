/*
 * Lets the around advice run iterator. It returns the ListItr built by iteratorBody as it is,
 * because no boxing is needed.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;

public class IteratorClosure extends AroundClosure {

    public IteratorClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        return CrLayers.iteratorBody(
                (CrLayers) state[0],
                (org.aspectj.lang.JoinPoint) state[1]
        );
    }
}
