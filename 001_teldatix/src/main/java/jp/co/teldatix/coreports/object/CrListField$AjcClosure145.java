/*
 * Run unboxes the four ints in state[1] through state[4], in order, with Conversions.intValue and
 * calls mergeCell_aroundBody144 with the CrListField in state[0] and the JoinPoint in state[5].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#mergeCell(int, int, int, int) の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure145 extends AroundClosure {

    /**
     * Swapping any two int slots would silently change the merged range, because all four have the
     * same type.
     */
    public CrListField$AjcClosure145(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        CrListField.mergeCell_aroundBody144(((CrListField) state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), ((JoinPoint) state[5]));
        return null;
    }
}
