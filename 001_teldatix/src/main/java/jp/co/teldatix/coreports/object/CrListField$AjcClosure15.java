/*
 * Run unboxes state[1] and state[2] as ints and passes state[3] uncast as an Object to
 * setListData_aroundBody14, with the CrListField in state[0] and the JoinPoint in state[4].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#setListData の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure15 extends AroundClosure {

    public CrListField$AjcClosure15(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        CrListField.setListData_aroundBody14(((CrListField) state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), state[3], ((JoinPoint) state[4]));
        // Null is returned since setListData has no result.
        return null;
    }
}
