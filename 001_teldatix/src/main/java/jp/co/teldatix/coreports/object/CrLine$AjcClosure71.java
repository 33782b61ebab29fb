/*
 * Around-advice closure that replays a captured CrLine and a CorArrowExtent argument into
 * CrLine.setEndArrowExtent_aroundBody70.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorArrowExtent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure71 extends AroundClosure {
    public CrLine$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is target, CorArrowExtent, then JoinPoint; the closure returns null
        // after the call.
        CrLine.setEndArrowExtent_aroundBody70((CrLine) state[0], (CorArrowExtent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
