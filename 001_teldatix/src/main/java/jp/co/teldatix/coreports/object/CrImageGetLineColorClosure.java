/*
 * Lets the around advice proceed into getLineColorBody, reading the image and join point from
 * state indices 0 and 1 and returning the color as the advice result.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage#getLineColor()の本体を呼び出すクロージャ。
 */
public class CrImageGetLineColorClosure extends AroundClosure {
    public CrImageGetLineColorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object point = this.state[1];
        return CrImage.getLineColorBody((CrImage)ajc$this, (JoinPoint)point);
    }
}
