package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Boxes the result of getWidth_aroundBody40 because run must return an Object. state is
 * {circle, joinPoint}.
 */
public class CrCircle$AjcClosure41 extends AroundClosure {
    public CrCircle$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
             return Conversions.intObject(CrCircle.getWidth_aroundBody40(circle, (JoinPoint) state[1]));
        }
    }
}
