/*
 * Closure for CrParentQR.removeChild(String): it passes the captured parent, name and join point
 * to removeChildByNameBody, then returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrParentQR$AjcClosure9 extends AroundClosure {

    public CrParentQR$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CrParentQR.removeChildByNameBody((CrParentQR) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
