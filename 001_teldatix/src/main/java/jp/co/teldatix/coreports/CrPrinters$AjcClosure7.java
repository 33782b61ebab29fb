/*
 * Closure that runs the add body; its state holds the instance, the CrPrinter to add and the join
 * point.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// add() の本体を呼び出すクロージャ
public class CrPrinters$AjcClosure7 extends AroundClosure {
    public CrPrinters$AjcClosure7(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        // addBody throws before a result exists, so this boolean boxing is not reached.
        return Conversions.booleanObject(CrPrinters.addBody((CrPrinters) state[0], (CrPrinter) state[1],
                (JoinPoint) state[2]));
    }
}
