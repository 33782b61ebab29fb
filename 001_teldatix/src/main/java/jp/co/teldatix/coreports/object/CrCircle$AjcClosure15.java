package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Unboxes the value packed by the setter and proceeds into setCenterX_aroundBody14. state is
 * {circle, value, joinPoint}.
 */
public class CrCircle$AjcClosure15 extends AroundClosure {
    public CrCircle$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
           int centerX = Conversions.intValue(state[1]);
           CrCircle.setCenterX_aroundBody14(circle, centerX, (JoinPoint) state[2]);
        }
        return null;
    }
}
