/*
 * Lets the around advice proceed into getDirectionBody, reading the image and join point from
 * state indices 0 and 1 and returning the direction as the advice result.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage#getDirection()の本体を呼び出すクロージャ。
 */
public class CrImageGetDirectionClosure extends AroundClosure {
    public CrImageGetDirectionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object point = this.state[1];
        return CrImage.getDirectionBody((CrImage)ajc$this, (JoinPoint)point);
    }
}
