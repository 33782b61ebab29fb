/*
 * Run unboxes state[1] and state[2] as ints and returns the result of
 * fiducialMergeCell_aroundBody156 unchanged, using the CrListField in state[0] and the JoinPoint
 * in state[3].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#fiducialMergeCell(int, int) の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure157 extends AroundClosure {

    /**
     * The caller must fill the state array in that slot order.
     */
    public CrListField$AjcClosure157(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        return CrListField.fiducialMergeCell_aroundBody156(((CrListField) state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), ((JoinPoint) state[3]));
    }
}
