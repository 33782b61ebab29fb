/*
 * Run unboxes state[1] and state[2] as two ints and casts state[3] to String, then calls
 * setListText_aroundBody12 on the CrListField in state[0] with the JoinPoint in state[4].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#setListText の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure13 extends AroundClosure {

    public CrListField$AjcClosure13(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        CrListField.setListText_aroundBody12(((CrListField) state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), (String) state[3], ((JoinPoint) state[4]));
        // The body is void, so run returns null.
        return null;
    }
}
