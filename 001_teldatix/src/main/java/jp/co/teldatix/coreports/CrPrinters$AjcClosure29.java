/*
 * Closure that runs the toArray body, whose array result needs no boxing; its state holds the
 * instance and the join point.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// toArray() の本体を呼び出すクロージャ
public class CrPrinters$AjcClosure29 extends AroundClosure {
    public CrPrinters$AjcClosure29(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        return CrPrinters.toArrayBody((CrPrinters) state[0], (JoinPoint) state[1]);
    }
}
