/*
 * Closure that runs the hashCode body for the around advice, with the instance and the join point
 * taken from state.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// hashCode() の本体を呼び出すクロージャ
public class CrPrinters$AjcClosure33 extends AroundClosure {
    public CrPrinters$AjcClosure33(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        // The body's int is boxed because run returns Object.
        return Conversions.intObject(CrPrinters.hashCodeBody((CrPrinters) state[0], (JoinPoint) state[1]));
    }
}
