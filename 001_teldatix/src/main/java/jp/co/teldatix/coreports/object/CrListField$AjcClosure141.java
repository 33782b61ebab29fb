/*
 * Run calls clear_aroundBody140 with the CrListField in state[0] and the JoinPoint in state[1].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * around アドバイスから CrListField#clear の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure141 extends AroundClosure {

    public CrListField$AjcClosure141(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        CrListField.clear_aroundBody140(((CrListField) state[0]), ((JoinPoint) state[1]));
        // The body is void, so null is returned.
        return null;
    }
}
