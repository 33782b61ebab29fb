/*
 * Run calls getStartColumn_aroundBody120 with the CrListField in state[0] and the JoinPoint in
 * state[1], then boxes the int result with Conversions.intObject.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#getStartColumn の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure121 extends AroundClosure {

    public CrListField$AjcClosure121(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Boxing lets the int travel through run's Object return type.
        return Conversions.intObject(CrListField.getStartColumn_aroundBody120(((CrListField) state[0]), ((JoinPoint) state[1])));
    }
}
