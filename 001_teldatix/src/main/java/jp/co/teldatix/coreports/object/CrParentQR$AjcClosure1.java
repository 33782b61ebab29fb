/*
 * Closure for CrParentQR.getChild: it unboxes the captured index and returns the child wrapper
 * built by getChildBody, so the advice receives it.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrParentQR$AjcClosure1 extends AroundClosure {

    public CrParentQR$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return CrParentQR.getChildBody((CrParentQR) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
