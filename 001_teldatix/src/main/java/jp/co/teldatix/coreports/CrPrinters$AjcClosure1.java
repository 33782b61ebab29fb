/*
 * Closure that runs the getCount body for the around advice, using the state captured when
 * getCount built it.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// getCount() の本体を呼び出すクロージャ
public class CrPrinters$AjcClosure1 extends AroundClosure {
    public CrPrinters$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        // The int result is boxed because run must return an Object.
        return Conversions.intObject(CrPrinters.getCountBody((CrPrinters) state[0], (JoinPoint) state[1]));
    }
}
