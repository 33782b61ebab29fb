/*
 * Run unboxes state[1] with Conversions.intValue and calls setVisibleColumns_aroundBody130 with
 * the CrListField in state[0] and the JoinPoint in state[2].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#setVisibleColumns の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure131 extends AroundClosure {

    public CrListField$AjcClosure131(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        CrListField.setVisibleColumns_aroundBody130(((CrListField) state[0]), Conversions.intValue(state[1]), ((JoinPoint) state[2]));
        // Null is returned since setVisibleColumns has no result.
        return null;
    }
}
