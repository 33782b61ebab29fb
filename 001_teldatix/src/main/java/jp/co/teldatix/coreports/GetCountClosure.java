/*
 * Lets the around advice run getCount: run calls getCountBody with the collection and join point
 * stored at construction, then boxes the int with Conversions.intObject.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetCountClosure extends AroundClosure {

    public GetCountClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        return Conversions.intObject(
                CrLayers.getCountBody(
                    (CrLayers) state[0],
                    (org.aspectj.lang.JoinPoint) state[1]
                ));
    }
}
