/*
 * Closure that runs the containsAll body; its state holds the instance, the collection to check
 * and the join point, in the order containsAll packed them.
 */
package jp.co.teldatix.coreports;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// containsAll() の本体を呼び出すクロージャ
public class CrPrinters$AjcClosure15 extends AroundClosure {
    public CrPrinters$AjcClosure15(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        // The run argument is ignored; every input comes from the captured state, and the boolean
        // result is boxed.
        return Conversions.booleanObject(CrPrinters.containsAllBody((CrPrinters) state[0],
                (Collection) state[1], (JoinPoint) state[2]));
    }
}
