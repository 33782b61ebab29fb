/*
 * Closure for CrParentQR.getDataDivide: it returns the converted divide kind that
 * getDataDivideBody gets from the captured parent.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrParentQR$AjcClosure15 extends AroundClosure {

    public CrParentQR$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return CrParentQR.getDataDivideBody((CrParentQR) state[0], (JoinPoint) state[1]);
    }
}
