package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Unboxes the value packed by the setter and proceeds into setStartY_aroundBody38. state is
 * {circle, value, joinPoint}.
 */
public class CrCircle$AjcClosure39 extends AroundClosure {
    public CrCircle$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
           int startY = Conversions.intValue(state[1]);
           CrCircle.setStartY_aroundBody38(circle, startY, (JoinPoint) state[2]);
        }
        return null;
    }
}
