/*
 * Run unboxes the value in state[1] with Conversions.intValue and calls setWidth_aroundBody108
 * with the CrListField in state[0] and the JoinPoint in state[2].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#setWidth の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure109 extends AroundClosure {

    public CrListField$AjcClosure109(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        CrListField.setWidth_aroundBody108(((CrListField) state[0]), Conversions.intValue(state[1]), ((JoinPoint) state[2]));
        // Null is returned since the body is void.
        return null;
    }
}
