/*
 * Around-advice closure that runs CrLine.getEndArrowExtent_aroundBody68 on the captured target and
 * returns its result directly, with no Conversions step.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure69 extends AroundClosure {
    public CrLine$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return CrLine.getEndArrowExtent_aroundBody68((CrLine) state[0], (JoinPoint) state[1]);
    }
}
