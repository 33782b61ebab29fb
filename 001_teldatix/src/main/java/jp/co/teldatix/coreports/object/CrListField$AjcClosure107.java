/*
 * Run casts state[1] to CorNullBlank and hands it to setNullBlank_aroundBody106, along with the
 * CrListField in state[0] and the JoinPoint in state[2].
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorNullBlank;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * around アドバイスから CrListField#setNullBlank の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure107 extends AroundClosure {

    /**
     * If a state slot holds another type, run throws ClassCastException.
     */
    public CrListField$AjcClosure107(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        CrListField.setNullBlank_aroundBody106(((CrListField) state[0]), ((CorNullBlank) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
