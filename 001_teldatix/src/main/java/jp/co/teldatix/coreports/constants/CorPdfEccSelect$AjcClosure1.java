/*
 * Closure that lets around advice proceed into CorPdfEccSelect.values_aroundBody0.
 */
package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CorPdfEccSelect$AjcClosure1 extends AroundClosure {
    public CorPdfEccSelect$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The args parameter is ignored; state[0] must hold a JoinPoint, or the cast throws
     * ClassCastException.
     */
    public Object run(Object[] args) {
        return CorPdfEccSelect.values_aroundBody0((JoinPoint) state[0]);
    }
}
