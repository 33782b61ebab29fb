package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Unboxes the value packed by the setter and proceeds into setRadiusY_aroundBody26. state is
 * {circle, value, joinPoint}.
 */
public class CrCircle$AjcClosure27 extends AroundClosure {
    public CrCircle$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
           int radiusY = Conversions.intValue(state[1]);
           CrCircle.setRadiusY_aroundBody26(circle, radiusY, (JoinPoint) state[2]);
        }
        return null;
    }
}
