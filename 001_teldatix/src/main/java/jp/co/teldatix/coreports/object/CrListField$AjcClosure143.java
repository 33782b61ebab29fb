/*
 * Run casts state[1] and state[2] to CrText and passes both, in that order, to
 * mergeCell_aroundBody142 with the CrListField in state[0] and the JoinPoint in state[3].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * around アドバイスから CrListField#mergeCell(CrText, CrText) の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure143 extends AroundClosure {

    public CrListField$AjcClosure143(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        CrListField.mergeCell_aroundBody142(((CrListField) state[0]), ((CrText) state[1]), ((CrText) state[2]), ((JoinPoint) state[3]));
        // Null is returned because mergeCell has no result.
        return null;
    }
}
