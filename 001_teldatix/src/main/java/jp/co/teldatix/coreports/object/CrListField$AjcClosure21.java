/*
 * Run unboxes state[1] with Conversions.intValue and calls setHanCharacterPitch_aroundBody20 with
 * the CrListField in state[0] and the JoinPoint in state[2].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#setHanCharacterPitch の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure21 extends AroundClosure {

    public CrListField$AjcClosure21(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        CrListField.setHanCharacterPitch_aroundBody20(((CrListField) state[0]), Conversions.intValue(state[1]), ((JoinPoint) state[2]));
        // The body is void, so run returns null.
        return null;
    }
}
