package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Boxes the result of getRadiusX_aroundBody20 because run must return an Object. state is
 * {circle, joinPoint}.
 */
public class CrCircle$AjcClosure21 extends AroundClosure {
    public CrCircle$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
             return Conversions.intObject(CrCircle.getRadiusX_aroundBody20(circle, (JoinPoint) state[1]));
        }
    }
}
