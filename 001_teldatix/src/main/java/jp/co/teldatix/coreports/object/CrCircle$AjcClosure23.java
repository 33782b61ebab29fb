package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Unboxes the value packed by the setter and proceeds into setRadiusX_aroundBody22. state is
 * {circle, value, joinPoint}.
 */
public class CrCircle$AjcClosure23 extends AroundClosure {
    public CrCircle$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
           int radiusX = Conversions.intValue(state[1]);
           CrCircle.setRadiusX_aroundBody22(circle, radiusX, (JoinPoint) state[2]);
        }
        return null;
    }
}
