/*
 * Around-advice closure that runs CrLine.getEndY_aroundBody40 on the captured target and returns
 * its result as an object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrLine$AjcClosure41 extends AroundClosure {
    public CrLine$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intObject boxes the int result so it fits the Object return type of run.
        return Conversions.intObject(CrLine.getEndY_aroundBody40((CrLine) state[0], (JoinPoint) state[1]));
    }
}
