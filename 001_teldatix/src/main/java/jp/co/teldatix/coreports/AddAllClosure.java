/*
 * Lets the around advice run the addAll logic: run reads the collection, the argument collection
 * and the join point from the array given at construction, then boxes the result of addAllBody.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddAllClosure extends AroundClosure {

    public AddAllClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        return Conversions.booleanObject(
                CrLayers.addAllBody(
                        (CrLayers) state[0],
                        (java.util.Collection) state[1],
                        (org.aspectj.lang.JoinPoint) state[2]
                ));
    }
}
