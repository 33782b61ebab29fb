package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Unboxes the value packed by the setter and proceeds into setHeight_aroundBody46. state is
 * {circle, value, joinPoint}.
 */
public class CrCircle$AjcClosure47 extends AroundClosure {
    public CrCircle$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
           int height = Conversions.intValue(state[1]);
           CrCircle.setHeight_aroundBody46(circle, height, (JoinPoint) state[2]);
        }
        return null;
    }
}
