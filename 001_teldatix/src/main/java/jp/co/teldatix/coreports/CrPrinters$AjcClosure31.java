/*
 * Closure that runs the toArray(T[]) body; state index 1 holds the caller's array and is cast back
 * to Object[] here.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// toArray(T[]) の本体を呼び出すクロージャ
public class CrPrinters$AjcClosure31 extends AroundClosure {
    public CrPrinters$AjcClosure31(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        return CrPrinters.toArrayArrayBody((CrPrinters) state[0], (Object[]) state[1], (JoinPoint) state[2]);
    }
}
