/*
 * Lets the around advice run getItem by name. If the name matches no layer, run throws
 * IndexOutOfBoundsException out of getItemNameBody.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;

public class GetItemNameClosure extends AroundClosure {

    public GetItemNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        return CrLayers.getItemNameBody(
                (CrLayers) state[0],
                (java.lang.String) state[1],
                (org.aspectj.lang.JoinPoint) state[2]
        );
    }
}
