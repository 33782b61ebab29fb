/*
 * Closure that runs the retainAll body for the around advice, taking the instance, the collection
 * argument and the join point from state.
 */
package jp.co.teldatix.coreports;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// retainAll() の本体を呼び出すクロージャ
public class CrPrinters$AjcClosure25 extends AroundClosure {
    public CrPrinters$AjcClosure25(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        // The cast of state index 1 to Collection matches what retainAll stored there; the body
        // throws before any result is boxed.
        return Conversions.booleanObject(CrPrinters.retainAllBody((CrPrinters) state[0], (Collection) state[1],
                (JoinPoint) state[2]));
    }
}
