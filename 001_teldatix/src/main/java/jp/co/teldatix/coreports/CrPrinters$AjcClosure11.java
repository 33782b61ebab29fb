/*
 * Closure that runs the clear body for the around advice; its state holds the instance and the
 * join point.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// clear() の本体を呼び出すクロージャ
public class CrPrinters$AjcClosure11 extends AroundClosure {
    public CrPrinters$AjcClosure11(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        CrPrinters.clearBody((CrPrinters) state[0], (JoinPoint) state[1]);
        // clear returns nothing, so run returns null.
        return null;
    }
}
