/*
 * Run calls getVisibleRows_aroundBody132 with the CrListField in state[0] and the JoinPoint in
 * state[1], then boxes the int result with Conversions.intObject.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#getVisibleRows の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure133 extends AroundClosure {

    public CrListField$AjcClosure133(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Boxing lets the int pass through run's Object return type.
        return Conversions.intObject(CrListField.getVisibleRows_aroundBody132(((CrListField) state[0]), ((JoinPoint) state[1])));
    }
}
