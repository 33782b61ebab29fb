/*
 * Run unboxes state[1] and state[2] as the two int arguments of getListData_aroundBody10, with the
 * CrListField in state[0] and the JoinPoint in state[3].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#getListData の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure11 extends AroundClosure {

    public CrListField$AjcClosure11(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // The body's result is passed back unchanged.
        return CrListField.getListData_aroundBody10(((CrListField) state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), ((JoinPoint) state[3]));
    }
}
