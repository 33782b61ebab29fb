/*
 * Run returns whatever getNullBlank_aroundBody104 yields for the CrListField in state[0] and the
 * JoinPoint in state[1], with no conversion.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * around アドバイスから CrListField#getNullBlank の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure105 extends AroundClosure {

    public CrListField$AjcClosure105(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        return CrListField.getNullBlank_aroundBody104(((CrListField) state[0]), ((JoinPoint) state[1]));
    }
}
