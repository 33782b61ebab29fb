/*
 * Lets the around advice proceed into the empty CrImage(CrImage) body, reading the new image, the
 * source image and the join point from state indices 0 to 2.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage(CrImage)の本体を呼び出すクロージャ。
 */
public class CrImageCtorCopyClosure extends AroundClosure {
    public CrImageCtorCopyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object image = this.state[1];
        Object point = this.state[2];
        CrImage.ctorCopyBody((CrImage)ajc$this, (CrImage)image, (JoinPoint)point);
        return null;
    }
}
