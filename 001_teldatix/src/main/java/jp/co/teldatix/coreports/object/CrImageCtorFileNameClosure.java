/*
 * Lets the around advice proceed into the CrImage(String) constructor body; the state holds the
 * image, the file name and the join point at indices 0 to 2, and run returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage(String)の本体を呼び出すクロージャ。
 */
public class CrImageCtorFileNameClosure extends AroundClosure {
    public CrImageCtorFileNameClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object fileName = this.state[1];
        Object point = this.state[2];
        CrImage.ctorFileNameBody((CrImage)ajc$this, (String)fileName, (JoinPoint)point);
        return null;
    }
}
