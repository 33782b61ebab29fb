/*
 * Around-advice closure that runs CrLine.getStartColumn_aroundBody52 on the captured target and
 * returns its result as an object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrLine$AjcClosure53 extends AroundClosure {
    public CrLine$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intObject boxes the int result so it fits the Object return type of run.
        return Conversions.intObject(CrLine.getStartColumn_aroundBody52((CrLine) state[0], (JoinPoint) state[1]));
    }
}
