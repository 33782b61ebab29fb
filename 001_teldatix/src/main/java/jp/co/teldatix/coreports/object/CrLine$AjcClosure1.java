/*
 * AspectJ around-advice closure for CrLine: the constructor stores the captured arguments as
 * state, and run replays them into CrLine.init$_aroundBody0.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure1 extends AroundClosure {
    public CrLine$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CrLine.init$_aroundBody0((CrLine) state[0], (JoinPoint) state[1]);
        return null;
    }
}
