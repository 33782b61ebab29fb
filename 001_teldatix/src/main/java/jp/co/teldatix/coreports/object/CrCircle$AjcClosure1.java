/*
 * Carries the four-int CrCircle constructor's arguments into its body once CrAspect's around
 * advice proceeds. The constructor packs this array and run reads it back by index, ignoring its
 * own args, so both orders must match.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceeds into init$_aroundBody0. state is {circle, centerX, centerY, radiusX, radiusY,
 * joinPoint}, the four ints boxed.
 */
public class CrCircle$AjcClosure1 extends AroundClosure {
    public CrCircle$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
           // Conversions.intValue unboxes each Integer that the constructor made with intObject.
           int centerX = Conversions.intValue(state[1]);
           int centerY = Conversions.intValue(state[2]);
           int radiusX = Conversions.intValue(state[3]);
           int radiusY = Conversions.intValue(state[4]);
           CrCircle.init$_aroundBody0(circle, centerX, centerY, radiusX, radiusY, (JoinPoint) state[5]);
        }
        // Null because the constructor body returns nothing.
        return null;
    }
}
