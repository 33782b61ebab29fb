/*
 * Closure that runs the size body, which calls the public getCount, so that call also passes
 * through the aspect.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// size() の本体を呼び出すクロージャ
public class CrPrinters$AjcClosure27 extends AroundClosure {
    public CrPrinters$AjcClosure27(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        // The int result is boxed for run's Object return.
        return Conversions.intObject(CrPrinters.sizeBody((CrPrinters) state[0], (JoinPoint) state[1]));
    }
}
