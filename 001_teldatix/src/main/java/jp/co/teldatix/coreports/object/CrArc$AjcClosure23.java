/*
 * Around closure for getEndAngle. run must return Object, so the int from getEndAngle_aroundBody22
 * is boxed with Conversions.intObject, and getEndAngle unboxes it again.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrArc$AjcClosure23 extends AroundClosure {
    public CrArc$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrArc arc = (CrArc) state[0];
             return Conversions.intObject(CrArc.getEndAngle_aroundBody22(arc, (JoinPoint) state[1]));
        }
    }
}
