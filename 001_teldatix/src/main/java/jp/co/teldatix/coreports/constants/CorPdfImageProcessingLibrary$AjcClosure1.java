/*
 * Closure that lets around advice proceed into CorPdfImageProcessingLibrary.values_aroundBody0 and
 * returns its result unchanged.
 */
package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CorPdfImageProcessingLibrary$AjcClosure1 extends AroundClosure {
    public CorPdfImageProcessingLibrary$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The args parameter is ignored; state[0] must hold a JoinPoint, or the cast throws
     * ClassCastException.
     */
    public Object run(Object[] args) {
        return CorPdfImageProcessingLibrary.values_aroundBody0((JoinPoint) state[0]);
    }
}
