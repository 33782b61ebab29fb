/*
 * Around-advice closure that replays a captured CrLine and six int arguments into
 * CrLine.init$_aroundBody4.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrLine$AjcClosure5 extends AroundClosure {
    public CrLine$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes 1 to 6 are boxed ints, unboxed in order; the JoinPoint is read from index 7, so
        // the state needs at least eight entries or the read throws.
        CrLine.init$_aroundBody4((CrLine) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.intValue(state[5]), Conversions.intValue(state[6]), (JoinPoint) state[7]);
        return null;
    }
}
