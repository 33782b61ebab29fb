/*
 * Run unboxes state[1] with Conversions.intValue and calls setStartColumn_aroundBody122 with the
 * CrListField in state[0] and the JoinPoint in state[2].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#setStartColumn の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure123 extends AroundClosure {

    public CrListField$AjcClosure123(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        CrListField.setStartColumn_aroundBody122(((CrListField) state[0]), Conversions.intValue(state[1]), ((JoinPoint) state[2]));
        // Run returns null because the body is void.
        return null;
    }
}
