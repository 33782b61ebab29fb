package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Unboxes the value packed by the setter and proceeds into setCenterY_aroundBody18. state is
 * {circle, value, joinPoint}.
 */
public class CrCircle$AjcClosure19 extends AroundClosure {
    public CrCircle$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
           int centerY = Conversions.intValue(state[1]);
           CrCircle.setCenterY_aroundBody18(circle, centerY, (JoinPoint) state[2]);
        }
        return null;
    }
}
