/*
 * Around-advice closure whose run replays a captured CrLine target and a CrGraphic argument into
 * CrLine.init$_aroundBody10.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure11 extends AroundClosure {
    public CrLine$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is target, CrGraphic, then JoinPoint; run reads this captured state and
        // ignores its own args parameter.
        CrLine.init$_aroundBody10((CrLine) state[0], (CrGraphic) state[1], (JoinPoint) state[2]);
        return null;
    }
}
