/*
 * Lets the around advice proceed into setLineWidthBody; the width sits boxed at state index 1 and
 * is unboxed with Conversions.intValue before the call, and run returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * CrImage#setLineWidth(int)の本体を呼び出すクロージャ。
 */
public class CrImageSetLineWidthClosure extends AroundClosure {
    public CrImageSetLineWidthClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object lineWidth = this.state[1];
        Object point = this.state[2];
        CrImage.setLineWidthBody((CrImage)ajc$this, Conversions.intValue(lineWidth), (JoinPoint)point);
        return null;
    }
}
