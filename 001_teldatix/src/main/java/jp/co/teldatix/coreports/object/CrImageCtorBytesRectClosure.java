/*
 * Lets the around advice proceed into the empty CrImage(byte[], Rectangle) body, reading the
 * image, bytes, rectangle and join point from state indices 0 to 3; run ignores its own args.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Rectangle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage(byte[], Rectangle)の本体を呼び出すクロージャ。
 */
public class CrImageCtorBytesRectClosure extends AroundClosure {
    public CrImageCtorBytesRectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object image = this.state[1];
        Object rect = this.state[2];
        Object point = this.state[3];
        CrImage.ctorBytesRectBody((CrImage)ajc$this, (byte[])image, (Rectangle)rect, (JoinPoint)point);
        return null;
    }
}
