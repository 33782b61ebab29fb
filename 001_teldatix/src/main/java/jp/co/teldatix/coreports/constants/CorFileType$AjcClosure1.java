/*
 * Closure that lets around advice proceed into CorFileType.asDocumentType_aroundBody0 for one
 * specific CorFileType instance.
 */
package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CorFileType$AjcClosure1 extends AroundClosure {
    public CorFileType$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The args parameter is unused; state[0] must be the CorFileType target and state[1] the
        // JoinPoint, in that order.
        Object[] state = this.state;
        return CorFileType.asDocumentType_aroundBody0((CorFileType) state[0], (JoinPoint) state[1]);
    }
}
