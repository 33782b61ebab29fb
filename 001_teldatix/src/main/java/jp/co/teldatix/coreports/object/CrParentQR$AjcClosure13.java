/*
 * Closure for CrParentQR.getChildCount: it boxes the int count from getChildCountBody into an
 * Object, which the caller unboxes again with Conversions.intValue.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrParentQR$AjcClosure13 extends AroundClosure {

    public CrParentQR$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(CrParentQR.getChildCountBody((CrParentQR) state[0], (JoinPoint) state[1]));
    }
}
