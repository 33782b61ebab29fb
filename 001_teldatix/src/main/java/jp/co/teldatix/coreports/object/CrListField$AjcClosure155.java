/*
 * Run casts state[1] to CrText and returns the result of fiducialMergeCell_aroundBody154 as is,
 * using the CrListField in state[0] and the JoinPoint in state[2].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * around アドバイスから CrListField#fiducialMergeCell(CrText) の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure155 extends AroundClosure {

    /**
     * Super keeps the array in the inherited state field that run reads.
     */
    public CrListField$AjcClosure155(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        return CrListField.fiducialMergeCell_aroundBody154(((CrListField) state[0]), ((CrText) state[1]), ((JoinPoint) state[2]));
    }
}
