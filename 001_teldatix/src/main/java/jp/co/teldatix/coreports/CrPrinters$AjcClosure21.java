/*
 * Closure that runs the remove body; its state holds the instance, the object to remove and the
 * join point, as packed by remove.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// remove() の本体を呼び出すクロージャ
public class CrPrinters$AjcClosure21 extends AroundClosure {
    public CrPrinters$AjcClosure21(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        // removeBody always throws, so the boxing here is not reached.
        return Conversions.booleanObject(CrPrinters.removeBody((CrPrinters) state[0], state[1],
                (JoinPoint) state[2]));
    }
}
