/*
 * Lets the around advice proceed into setFrameBody; the flag sits boxed at state index 1 and is
 * unboxed with Conversions.booleanValue before the call, and run returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * CrImage#setFrame(boolean)の本体を呼び出すクロージャ。
 */
public class CrImageSetFrameClosure extends AroundClosure {
    public CrImageSetFrameClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object frame = this.state[1];
        Object point = this.state[2];
        CrImage.setFrameBody((CrImage)ajc$this, Conversions.booleanValue(frame), (JoinPoint)point);
        return null;
    }
}
