/*
 * Lets the around advice proceed into the CrImage(byte[], int, int, int, int) body; the state
 * holds the image, the bytes, four boxed ints and the join point at indices 0 to 6.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * CrImage(byte[], int, int, int, int)の本体を呼び出すクロージャ。
 */
public class CrImageCtorBytesSizeClosure extends AroundClosure {
    public CrImageCtorBytesSizeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object image = this.state[1];
        Object startX = this.state[2];
        Object startY = this.state[3];
        Object width = this.state[4];
        Object height = this.state[5];
        Object point = this.state[6];
        // The boxed start position and size are unboxed with Conversions.intValue in the same
        // order the constructor stored them.
        CrImage.ctorBytesSizeBody((CrImage)ajc$this, (byte[])image, Conversions.intValue(startX), Conversions.intValue(startY),
        Conversions.intValue(width), Conversions.intValue(height), (JoinPoint)point);
        return null;
    }
}
