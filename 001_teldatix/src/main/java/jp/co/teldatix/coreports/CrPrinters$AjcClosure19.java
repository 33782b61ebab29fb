/*
 * Closure that runs the iterator body and returns the new iterator as is, with no boxing needed.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// iterator() の本体を呼び出すクロージャ
public class CrPrinters$AjcClosure19 extends AroundClosure {
    public CrPrinters$AjcClosure19(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        // State index 0 is the collection and index 1 the join point.
        return CrPrinters.iteratorBody((CrPrinters) state[0], (JoinPoint) state[1]);
    }
}
