/*
 * Closure for CrParentQR.removeChild(CrQRField): it calls removeChildBody with the captured
 * parent, child and join point, then returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrParentQR$AjcClosure11 extends AroundClosure {

    public CrParentQR$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CrParentQR.removeChildBody((CrParentQR) state[0], (CrQRField) state[1], (JoinPoint) state[2]);
        return null;
    }
}
