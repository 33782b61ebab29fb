package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Unboxes the value packed by the setter and proceeds into setWidth_aroundBody42. state is
 * {circle, value, joinPoint}.
 */
public class CrCircle$AjcClosure43 extends AroundClosure {
    public CrCircle$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
           int width = Conversions.intValue(state[1]);
           CrCircle.setWidth_aroundBody42(circle, width, (JoinPoint) state[2]);
        }
        return null;
    }
}
