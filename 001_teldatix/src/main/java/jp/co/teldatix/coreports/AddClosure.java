/*
 * Lets the around advice run the add logic: run takes the collection, the CrLayer and the join
 * point stored at construction, then boxes the result of addBody.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddClosure extends AroundClosure {

    public AddClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        return Conversions.booleanObject(
                CrLayers.addBody(
                        (CrLayers) state[0],
                        (CrLayer) state[1],
                        (org.aspectj.lang.JoinPoint) state[2]
                ));
    }
}
