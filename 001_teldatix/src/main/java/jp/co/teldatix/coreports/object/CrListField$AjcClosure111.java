/*
 * Run unboxes state[1] with Conversions.intValue and calls setHeight_aroundBody110 on the
 * CrListField in state[0], passing the JoinPoint from state[2].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#setHeight の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure111 extends AroundClosure {

    public CrListField$AjcClosure111(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        CrListField.setHeight_aroundBody110(((CrListField) state[0]), Conversions.intValue(state[1]), ((JoinPoint) state[2]));
        // The body is void, so run returns null.
        return null;
    }
}
