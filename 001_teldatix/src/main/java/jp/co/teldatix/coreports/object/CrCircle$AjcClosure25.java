package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Boxes the result of getRadiusY_aroundBody24 because run must return an Object. state is
 * {circle, joinPoint}.
 */
public class CrCircle$AjcClosure25 extends AroundClosure {
    public CrCircle$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
             return Conversions.intObject(CrCircle.getRadiusY_aroundBody24(circle, (JoinPoint) state[1]));
        }
    }
}
