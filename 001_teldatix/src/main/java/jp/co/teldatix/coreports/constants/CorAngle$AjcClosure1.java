/*
 * Closure that lets around advice proceed into CorAngle.values_aroundBody0.
 */
package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CorAngle$AjcClosure1 extends AroundClosure {
    public CorAngle$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The args parameter is unused; state[0] must hold a JoinPoint, or the cast fails.
     */
    public Object run(Object[] args) {
        return CorAngle.values_aroundBody0((JoinPoint) state[0]);
    }
}
