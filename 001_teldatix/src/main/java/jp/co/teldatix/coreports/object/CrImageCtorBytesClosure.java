/*
 * Lets CrAspect's around advice proceed into the CrImage(byte[]) constructor body; the state holds
 * the image, the bytes and the join point at indices 0 to 2.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage(byte[])の本体を呼び出すクロージャ。
 */
public class CrImageCtorBytesClosure extends AroundClosure {
    public CrImageCtorBytesClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object image = this.state[1];
        Object point = this.state[2];
        // The args passed to run are ignored and null is returned.
        CrImage.ctorBytesBody((CrImage)ajc$this, (byte[])image, (JoinPoint)point);
        return null;
    }
}
