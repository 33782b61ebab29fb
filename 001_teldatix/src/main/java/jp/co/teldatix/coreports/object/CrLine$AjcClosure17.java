/*
 * Around-advice closure that replays a captured CrLine and two int arguments into
 * CrLine.enableLpMode_aroundBody16.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrLine$AjcClosure17 extends AroundClosure {
    public CrLine$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The ints sit boxed in the Object[] state, so Conversions.intValue unboxes state[1] and
        // state[2] before the call.
        CrLine.enableLpMode_aroundBody16((CrLine) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
