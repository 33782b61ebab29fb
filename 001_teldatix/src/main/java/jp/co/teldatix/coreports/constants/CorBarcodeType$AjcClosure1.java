/*
 * Closure that lets around advice proceed into CorBarcodeType.values_aroundBody0.
 */
package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CorBarcodeType$AjcClosure1 extends AroundClosure {
    public CorBarcodeType$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The args parameter is ignored; state[0] must hold a JoinPoint, or the cast throws
     * ClassCastException.
     */
    public Object run(Object[] args) {
        return CorBarcodeType.values_aroundBody0((JoinPoint) state[0]);
    }
}
