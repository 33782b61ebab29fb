/*
 * Closure for CrParentQR.setDataDivide: it passes the captured parent, CorQRDataDivide value and
 * join point to setDataDivideBody, then returns null.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorQRDataDivide;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrParentQR$AjcClosure17 extends AroundClosure {

    public CrParentQR$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CrParentQR.setDataDivideBody((CrParentQR) state[0], (CorQRDataDivide) state[1], (JoinPoint) state[2]);
        return null;
    }
}
