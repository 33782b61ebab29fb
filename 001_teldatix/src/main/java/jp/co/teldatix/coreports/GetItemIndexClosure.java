/*
 * Lets the around advice run getItem by index. The index arrives boxed in state[1], and
 * Conversions.intValue unboxes it before getItemIndexBody runs.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetItemIndexClosure extends AroundClosure {

    public GetItemIndexClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        return CrLayers.getItemIndexBody(
                (CrLayers) state[0],
                Conversions.intValue(state[1]),
                (org.aspectj.lang.JoinPoint) state[2]
        );
    }
}
