/*
 * Around-advice closure that replays a captured CrLine and a CorArrowLength argument into
 * CrLine.setEndArrowLength_aroundBody74.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorArrowLength;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure75 extends AroundClosure {
    public CrLine$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is target, CorArrowLength, then JoinPoint; the closure returns null
        // after the call.
        CrLine.setEndArrowLength_aroundBody74((CrLine) state[0], (CorArrowLength) state[1], (JoinPoint) state[2]);
        return null;
    }
}
