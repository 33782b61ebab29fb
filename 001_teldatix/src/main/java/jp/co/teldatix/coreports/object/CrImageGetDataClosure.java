/*
 * Lets the around advice proceed into getDataBody, reading the image and join point from state
 * indices 0 and 1 and returning the byte array as the advice result.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage#getData()の本体を呼び出すクロージャ。
 */
public class CrImageGetDataClosure extends AroundClosure {
    public CrImageGetDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object point = this.state[1];
        return CrImage.getDataBody((CrImage)ajc$this, (JoinPoint)point);
    }
}
