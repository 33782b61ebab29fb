/*
 * Lets the around advice proceed into the empty CrImage(String, Point, Dimension) body; the state
 * holds the image, file name, start point, size and join point at indices 0 to 4, and run returns
 * null.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Dimension;
import java.awt.Point;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage(String, Point, Dimension)の本体を呼び出すクロージャ。
 */
public class CrImageCtorFileNamePointClosure extends AroundClosure {
    public CrImageCtorFileNamePointClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object fileName = this.state[1];
        Object start = this.state[2];
        Object size = this.state[3];
        Object point = this.state[4];
        CrImage.ctorFileNamePointBody((CrImage)ajc$this, (String)fileName, (Point)start, (Dimension)size, (JoinPoint)point);
        return null;
    }
}
