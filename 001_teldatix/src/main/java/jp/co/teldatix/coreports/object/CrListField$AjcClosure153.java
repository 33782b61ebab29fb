/*
 * Run unboxes state[1] and state[2] as ints and calls checkMergeCell_aroundBody152 with the
 * CrListField in state[0] and the JoinPoint in state[3].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#checkMergeCell(int, int) の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure153 extends AroundClosure {

    public CrListField$AjcClosure153(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // The boolean result is boxed with Conversions.booleanObject so that run can return it as
        // an Object.
        return Conversions.booleanObject(CrListField.checkMergeCell_aroundBody152(((CrListField) state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), ((JoinPoint) state[3])));
    }
}
