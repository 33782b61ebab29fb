package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Unboxes the value packed by the setter and proceeds into setFrame_aroundBody30. state is
 * {circle, value, joinPoint}.
 */
public class CrCircle$AjcClosure31 extends AroundClosure {
    public CrCircle$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
           boolean frame = Conversions.booleanValue(state[1]);
           CrCircle.setFrame_aroundBody30(circle, frame, (JoinPoint) state[2]);
        }
        return null;
    }
}
