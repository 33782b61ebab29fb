/*
 * Around closure for getStartAngle. run must return Object, so the int from
 * getStartAngle_aroundBody26 is boxed with Conversions.intObject, and getStartAngle unboxes it
 * again.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrArc$AjcClosure27 extends AroundClosure {
    public CrArc$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrArc arc = (CrArc) state[0];
             return Conversions.intObject(CrArc.getStartAngle_aroundBody26(arc, (JoinPoint) state[1]));
        }
    }
}
