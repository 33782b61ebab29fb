/*
 * Around-advice closure whose run calls CrLine.disableLpMode_aroundBody14 with the captured target
 * and JoinPoint, then returns null to the advice.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure15 extends AroundClosure {
    public CrLine$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CrLine.disableLpMode_aroundBody14((CrLine) state[0], (JoinPoint) state[1]);
        return null;
    }
}
