/*
 * Run unboxes state[1] to an int with Conversions.intValue and calls setZenFontWidth_aroundBody102
 * with the CrListField in state[0] and the JoinPoint in state[2].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#setZenFontWidth の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure103 extends AroundClosure {

    public CrListField$AjcClosure103(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        CrListField.setZenFontWidth_aroundBody102(((CrListField) state[0]), Conversions.intValue(state[1]), ((JoinPoint) state[2]));
        // Null is returned because the body is void.
        return null;
    }
}
