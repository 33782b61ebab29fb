/*
 * Lets the around advice proceed into the CrImage(byte[], CrObject) body; the state holds the
 * image, bytes, inheriting object and join point at indices 0 to 3, and run ignores its own args.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.CrObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage(byte[], CrObject)の本体を呼び出すクロージャ。
 */
public class CrImageCtorBytesObjectClosure extends AroundClosure {
    public CrImageCtorBytesObjectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object image = this.state[1];
        Object object = this.state[2];
        Object point = this.state[3];
        CrImage.ctorBytesObjectBody((CrImage)ajc$this, (byte[])image, (CrObject)object, (JoinPoint)point);
        return null;
    }
}
