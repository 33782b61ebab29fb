/*
 * Closure for CrParentQR.getParentQR: it calls getParentQRBody, which always throws, so it never
 * returns normally.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrParentQR$AjcClosure19 extends AroundClosure {

    public CrParentQR$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return CrParentQR.getParentQRBody((CrParentQR) state[0], (JoinPoint) state[1]);
    }
}
