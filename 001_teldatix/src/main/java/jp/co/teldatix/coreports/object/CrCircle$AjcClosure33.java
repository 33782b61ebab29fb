package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Boxes the result of getStartX_aroundBody32 because run must return an Object. state is
 * {circle, joinPoint}.
 */
public class CrCircle$AjcClosure33 extends AroundClosure {
    public CrCircle$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
             return Conversions.intObject(CrCircle.getStartX_aroundBody32(circle, (JoinPoint) state[1]));
        }
    }
}
