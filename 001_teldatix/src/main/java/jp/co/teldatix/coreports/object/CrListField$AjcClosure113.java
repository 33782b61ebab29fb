/*
 * Run turns state[1] into an int with Conversions.intValue and passes it to
 * setNumColumns_aroundBody112 together with the CrListField in state[0] and the JoinPoint in
 * state[2].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#setNumColumns の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure113 extends AroundClosure {

    public CrListField$AjcClosure113(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        CrListField.setNumColumns_aroundBody112(((CrListField) state[0]), Conversions.intValue(state[1]), ((JoinPoint) state[2]));
        // Run returns null because the body gives no value.
        return null;
    }
}
