/*
 * Closure that runs the getItem(String) body, with the printer name from state index 1 and the
 * join point from index 2.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// getItem(String) の本体を呼び出すクロージャ
public class CrPrinters$AjcClosure5 extends AroundClosure {
    public CrPrinters$AjcClosure5(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        return CrPrinters.getItemStringBody((CrPrinters) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
