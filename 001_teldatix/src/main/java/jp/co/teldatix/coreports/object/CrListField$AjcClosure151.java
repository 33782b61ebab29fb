/*
 * Run casts state[1] to CrText and calls checkMergeCell_aroundBody150 with the CrListField in
 * state[0] and the JoinPoint in state[2].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#checkMergeCell(CrText) の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure151 extends AroundClosure {

    public CrListField$AjcClosure151(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Conversions.booleanObject boxes the boolean result, because run must return an Object.
        return Conversions.booleanObject(CrListField.checkMergeCell_aroundBody150(((CrListField) state[0]), ((CrText) state[1]), ((JoinPoint) state[2])));
    }
}
