/*
 * Lets the around advice proceed into getFrameBody; since run must return an Object, the boolean
 * result is boxed with Conversions.booleanObject and unboxed again by getFrame.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * CrImage#getFrame()の本体を呼び出すクロージャ。
 */
public class CrImageGetFrameClosure extends AroundClosure {
    public CrImageGetFrameClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object point = this.state[1];
        return Conversions.booleanObject(CrImage.getFrameBody((CrImage)ajc$this, (JoinPoint)point));
    }
}
