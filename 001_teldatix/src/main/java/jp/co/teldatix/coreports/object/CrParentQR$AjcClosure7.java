/*
 * Closure for CrParentQR.removeAllChild: it calls removeAllChildBody on the captured parent, then
 * returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrParentQR$AjcClosure7 extends AroundClosure {

    public CrParentQR$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CrParentQR.removeAllChildBody((CrParentQR) state[0], (JoinPoint) state[1]);
        return null;
    }

}
