/*
 * Closure that runs the contains body, reading the instance, the searched object and the join
 * point from state indexes 0, 1 and 2.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// contains() の本体を呼び出すクロージャ
public class CrPrinters$AjcClosure13 extends AroundClosure {
    public CrPrinters$AjcClosure13(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        // Boxes the boolean answer to fit the Object return of run.
        return Conversions.booleanObject(CrPrinters.containsBody((CrPrinters) state[0], state[1],
                (JoinPoint) state[2]));
    }
}
