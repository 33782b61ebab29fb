/*
 * Closure that runs the getItem(int) body; the index was stored boxed in state index 1.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// getItem(int) の本体を呼び出すクロージャ
public class CrPrinters$AjcClosure3 extends AroundClosure {
    public CrPrinters$AjcClosure3(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the stored index back to an int before the body is called.
        return CrPrinters.getItemIntBody((CrPrinters) state[0], Conversions.intValue(state[1]),
                (JoinPoint) state[2]);
    }
}
