/*
 * Around closure for setStartAngle. The angle arrives boxed in slot 1, and Conversions.intValue
 * turns it back into an int before setStartAngle_aroundBody28 validates and stores it.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrArc$AjcClosure29 extends AroundClosure {
    public CrArc$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrArc arc = (CrArc) state[0];
           int startAngle = Conversions.intValue(state[1]);
           CrArc.setStartAngle_aroundBody28(arc, startAngle, (JoinPoint) state[2]);
        }
        return null;
    }
}
