/*
 * Lets the around advice proceed into the empty CrImage(byte[], Point, Dimension) body; the state
 * holds the image, bytes, start point, size and join point at indices 0 to 4, and run returns
 * null.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Dimension;
import java.awt.Point;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage(byte[], Point, Dimension)の本体を呼び出すクロージャ。
 */
public class CrImageCtorBytesPointClosure extends AroundClosure {
    public CrImageCtorBytesPointClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object image = this.state[1];
        Object start = this.state[2];
        Object size = this.state[3];
        Object point = this.state[4];
        CrImage.ctorBytesPointBody((CrImage)ajc$this, (byte[])image, (Point)start, (Dimension)size, (JoinPoint)point);
        return null;
    }
}
