/*
 * Around-advice closure that replays a captured CrLine and a CorArrowType argument into
 * CrLine.setEndArrowType_aroundBody78.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorArrowType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure79 extends AroundClosure {
    public CrLine$AjcClosure79(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is target, CorArrowType, then JoinPoint; the closure returns null after
        // the call.
        CrLine.setEndArrowType_aroundBody78((CrLine) state[0], (CorArrowType) state[1], (JoinPoint) state[2]);
        return null;
    }
}
