/*
 * Around-advice closure that replays a captured CrLine and one int argument into
 * CrLine.setStartY_aroundBody34.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrLine$AjcClosure35 extends AroundClosure {
    public CrLine$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] holds the boxed int, which Conversions.intValue unboxes; after the call the
        // closure returns null.
        CrLine.setStartY_aroundBody34((CrLine) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
