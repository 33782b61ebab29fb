/*
 * Lets CrAspect's advice run the CrCircle(CrCircle) constructor body, which is empty, because
 * this(null, circle) has already copied every value before the advice is entered.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds into init$_aroundBody10. state is {circle, CrCircle, joinPoint}.
 */
public class CrCircle$AjcClosure11 extends AroundClosure {
    public CrCircle$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
           CrCircle src = (CrCircle) state[1];
           CrCircle.init$_aroundBody10(circle, src, (JoinPoint) state[2]);
        }
        // There is no value to pass back.
        return null;
    }
}
