/*
 * Around-advice closure that replays a captured CrLine and one int argument into
 * CrLine.setStartColumn_aroundBody54.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrLine$AjcClosure55 extends AroundClosure {
    public CrLine$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] holds the boxed int, which Conversions.intValue unboxes; after the call the
        // closure returns null.
        CrLine.setStartColumn_aroundBody54((CrLine) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
