/*
 * Lets the around advice proceed into the empty CrImage(String, Rectangle) body, reading the
 * image, file name, rectangle and join point from state indices 0 to 3; run ignores its own args.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Rectangle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage(String, Rectangle)の本体を呼び出すクロージャ。
 */
public class CrImageCtorFileNameRectClosure extends AroundClosure {
    public CrImageCtorFileNameRectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object fileName = this.state[1];
        Object rect = this.state[2];
        Object point = this.state[3];
        CrImage.ctorFileNameRectBody((CrImage)ajc$this, (String)fileName, (Rectangle)rect, (JoinPoint)point);
        return null;
    }
}
