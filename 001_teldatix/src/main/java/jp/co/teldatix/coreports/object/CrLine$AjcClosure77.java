/*
 * Around-advice closure that runs CrLine.getEndArrowType_aroundBody76 on the captured target and
 * returns its result directly, without boxing.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure77 extends AroundClosure {
    public CrLine$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return CrLine.getEndArrowType_aroundBody76((CrLine) state[0], (JoinPoint) state[1]);
    }
}
