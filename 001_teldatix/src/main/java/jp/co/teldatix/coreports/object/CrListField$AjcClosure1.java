/*
 * Run calls getFieldId_aroundBody0 with the CrListField in state[0] and the JoinPoint in state[1],
 * then boxes the int it returns.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * around アドバイスから CrListField#getFieldId の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure1 extends AroundClosure {

    /**
     * The caller must fill the state array in that slot order.
     */
    public CrListField$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        return Conversions.intObject(CrListField.getFieldId_aroundBody0(((CrListField) state[0]), ((JoinPoint) state[1])));
    }
}
