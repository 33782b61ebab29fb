/*
 * Runs the CrCircle(CrGraphic) constructor body under CrAspect's advice. The body is empty because
 * super(graphic) has already copied the values, so proceeding only completes the join point.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds into init$_aroundBody8. state is {circle, CrGraphic, joinPoint}.
 */
public class CrCircle$AjcClosure9 extends AroundClosure {
    public CrCircle$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
           CrGraphic graphic = (CrGraphic) state[1];
           CrCircle.init$_aroundBody8(circle, graphic, (JoinPoint) state[2]);
        }
        return null;
    }
}
