/*
 * Around-advice closure that replays a captured CrLine and four int arguments into
 * CrLine.init$_aroundBody2.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrLine$AjcClosure3 extends AroundClosure {
    public CrLine$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes 1 to 4 are boxed ints, unboxed in order by Conversions.intValue; the JoinPoint
        // is last, at index 5.
        CrLine.init$_aroundBody2((CrLine) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
