package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Boxes the result of getCenterY_aroundBody16 because run must return an Object. state is
 * {circle, joinPoint}.
 */
public class CrCircle$AjcClosure17 extends AroundClosure {
    public CrCircle$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
             return Conversions.intObject(CrCircle.getCenterY_aroundBody16(circle, (JoinPoint) state[1]));
        }
    }
}
