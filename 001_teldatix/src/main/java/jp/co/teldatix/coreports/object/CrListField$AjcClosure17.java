/*
 * Run returns the result of getColumns_aroundBody16 for the CrListField in state[0] and the
 * JoinPoint in state[1], passed through unchanged.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * around アドバイスから CrListField#getColumns の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure17 extends AroundClosure {

    public CrListField$AjcClosure17(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        return CrListField.getColumns_aroundBody16(((CrListField) state[0]), ((JoinPoint) state[1]));
    }
}
