/*
 * Run returns the result of getRows_aroundBody18 for the CrListField in state[0] and the JoinPoint
 * in state[1], with no boxing or cast.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * around アドバイスから CrListField#getRows の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure19 extends AroundClosure {

    public CrListField$AjcClosure19(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        return CrListField.getRows_aroundBody18(((CrListField) state[0]), ((JoinPoint) state[1]));
    }
}
