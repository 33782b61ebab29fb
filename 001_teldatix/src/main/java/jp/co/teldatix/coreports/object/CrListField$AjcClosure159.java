/*
 * Run returns the result of getDummyData_aroundBody158 for the CrListField in state[0] and the
 * JoinPoint in state[1], without conversion.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * around アドバイスから CrListField#getDummyData の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure159 extends AroundClosure {

    public CrListField$AjcClosure159(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        return CrListField.getDummyData_aroundBody158(((CrListField) state[0]), ((JoinPoint) state[1]));
    }
}
