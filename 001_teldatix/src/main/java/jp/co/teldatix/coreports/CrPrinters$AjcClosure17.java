/*
 * Closure that runs the isEmpty body for the around advice, with the instance at state index 0 and
 * the join point at index 1.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// isEmpty() の本体を呼び出すクロージャ
public class CrPrinters$AjcClosure17 extends AroundClosure {
    public CrPrinters$AjcClosure17(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        // Boxes the boolean so it fits run's Object return.
        return Conversions.booleanObject(CrPrinters.isEmptyBody((CrPrinters) state[0], (JoinPoint) state[1]));
    }
}
