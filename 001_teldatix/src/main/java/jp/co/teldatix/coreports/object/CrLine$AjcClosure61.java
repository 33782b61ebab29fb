/*
 * Around-advice closure that runs CrLine.getEndColumn_aroundBody60 on the captured target and
 * returns its result as an object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrLine$AjcClosure61 extends AroundClosure {
    public CrLine$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intObject boxes the int result so it fits the Object return type of run.
        return Conversions.intObject(CrLine.getEndColumn_aroundBody60((CrLine) state[0], (JoinPoint) state[1]));
    }
}
