/*
 * Around-advice closure that replays a captured CrLine and one int argument into
 * CrLine.setEndRow_aroundBody66.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrLine$AjcClosure67 extends AroundClosure {
    public CrLine$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] holds the boxed int, which Conversions.intValue unboxes; after the call the
        // closure returns null.
        CrLine.setEndRow_aroundBody66((CrLine) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
