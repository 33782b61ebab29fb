/*
 * Run casts state[1] to CrText and calls releaseMergeCell_aroundBody146 with the CrListField in
 * state[0] and the JoinPoint in state[2].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * around アドバイスから CrListField#releaseMergeCell(CrText) の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure147 extends AroundClosure {

    public CrListField$AjcClosure147(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        CrListField.releaseMergeCell_aroundBody146(((CrListField) state[0]), ((CrText) state[1]), ((JoinPoint) state[2]));
        // The body is void, so run returns null.
        return null;
    }
}
