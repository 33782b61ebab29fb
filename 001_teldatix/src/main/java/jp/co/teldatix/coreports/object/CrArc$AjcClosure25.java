/*
 * Around closure for setEndAngle. The angle arrives boxed in slot 1, and Conversions.intValue
 * turns it back into an int before setEndAngle_aroundBody24 validates and stores it.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrArc$AjcClosure25 extends AroundClosure {
    public CrArc$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrArc arc = (CrArc) state[0];
           int endAngle = Conversions.intValue(state[1]);
           CrArc.setEndAngle_aroundBody24(arc, endAngle, (JoinPoint) state[2]);
        }
        return null;
    }
}
