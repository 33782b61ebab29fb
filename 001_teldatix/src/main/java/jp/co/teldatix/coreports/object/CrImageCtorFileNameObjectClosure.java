/*
 * Lets the around advice proceed into the CrImage(String, CrObject) body; the state holds the
 * image, file name, inheriting object and join point at indices 0 to 3, and run ignores its own
 * args.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.CrObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage(String, CrObject)の本体を呼び出すクロージャ。
 */
public class CrImageCtorFileNameObjectClosure extends AroundClosure {
    public CrImageCtorFileNameObjectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object fileName = this.state[1];
        Object object = this.state[2];
        Object point = this.state[3];
        CrImage.ctorFileNameObjectBody((CrImage)ajc$this, (String)fileName, (CrObject)object, (JoinPoint)point);
        return null;
    }
}
