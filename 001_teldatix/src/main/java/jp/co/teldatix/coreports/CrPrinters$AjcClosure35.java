/*
 * Closure that runs equals; unlike the other bodies, equalsBody is an instance method, so it is
 * called on the object in state index 0.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// equals() の本体を呼び出すクロージャ
public class CrPrinters$AjcClosure35 extends AroundClosure {
    public CrPrinters$AjcClosure35(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.booleanObject(((CrPrinters) state[0]).equalsBody(state[1], (JoinPoint) state[2]));
    }
}
