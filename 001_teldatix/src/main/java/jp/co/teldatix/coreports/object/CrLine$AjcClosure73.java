/*
 * Around-advice closure that runs CrLine.getEndArrowLength_aroundBody72 on the captured target and
 * returns its result directly, without boxing.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure73 extends AroundClosure {
    public CrLine$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return CrLine.getEndArrowLength_aroundBody72((CrLine) state[0], (JoinPoint) state[1]);
    }
}
