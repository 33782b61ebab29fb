/*
 * Closure that lets around advice proceed into CorFileType.values_aroundBody2.
 */
package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CorFileType$AjcClosure3 extends AroundClosure {
    public CorFileType$AjcClosure3(Object[] args) {
        super(args);
    }

    /**
     * The args parameter is ignored; state[0] must hold a JoinPoint, or the cast throws
     * ClassCastException.
     */
    public Object run(Object[] args) {
        return CorFileType.values_aroundBody2((JoinPoint) state[0]);
    }
}
