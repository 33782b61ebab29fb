/*
 * Around-advice closure that runs CrLine.getStartRow_aroundBody56 on the captured target and
 * returns its result as an object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrLine$AjcClosure57 extends AroundClosure {
    public CrLine$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intObject boxes the int result so it fits the Object return type of run.
        return Conversions.intObject(CrLine.getStartRow_aroundBody56((CrLine) state[0], (JoinPoint) state[1]));
    }
}
