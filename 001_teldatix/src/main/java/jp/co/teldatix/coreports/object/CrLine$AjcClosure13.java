/*
 * Around-advice closure that replays a captured CrLine target and a second CrLine argument into
 * CrLine.init$_aroundBody12.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure13 extends AroundClosure {
    public CrLine$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] holds the target and state[1] the CrLine argument; the JoinPoint comes last, at
        // index 2.
        CrLine.init$_aroundBody12((CrLine) state[0], (CrLine) state[1], (JoinPoint) state[2]);
        return null;
    }
}
