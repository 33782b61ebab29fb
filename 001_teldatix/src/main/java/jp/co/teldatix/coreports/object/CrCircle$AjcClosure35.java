package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Unboxes the value packed by the setter and proceeds into setStartX_aroundBody34. state is
 * {circle, value, joinPoint}.
 */
public class CrCircle$AjcClosure35 extends AroundClosure {
    public CrCircle$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
           int startX = Conversions.intValue(state[1]);
           CrCircle.setStartX_aroundBody34(circle, startX, (JoinPoint) state[2]);
        }
        return null;
    }
}
