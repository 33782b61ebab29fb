/*
 * Lets the around advice run size: run calls sizeBody with the stored collection and join point,
 * then boxes the form's layer count with Conversions.intObject.
 */
package jp.co.teldatix.coreports;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SizeClosure extends AroundClosure {

    public SizeClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        return Conversions.intObject(
                CrLayers.sizeBody(
                        (CrLayers) state[0],
                        (org.aspectj.lang.JoinPoint) state[1]
                ));
    }
}
