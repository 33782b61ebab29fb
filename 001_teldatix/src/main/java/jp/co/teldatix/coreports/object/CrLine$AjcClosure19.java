/*
 * Around-advice closure that runs CrLine.isLpMode_aroundBody18 on the captured target and hands
 * the result back as an object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrLine$AjcClosure19 extends AroundClosure {
    public CrLine$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the boolean result because run has to return Object.
        return Conversions.booleanObject(CrLine.isLpMode_aroundBody18((CrLine) state[0], (JoinPoint) state[1]));
    }
}
