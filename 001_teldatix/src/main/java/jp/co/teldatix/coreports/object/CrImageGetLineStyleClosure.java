/*
 * Lets the around advice proceed into getLineStyleBody, reading the image and join point from
 * state indices 0 and 1 and returning the line style as the advice result.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage#getLineStyle()の本体を呼び出すクロージャ。
 */
public class CrImageGetLineStyleClosure extends AroundClosure {
    public CrImageGetLineStyleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object point = this.state[1];
        return CrImage.getLineStyleBody((CrImage)ajc$this, (JoinPoint)point);
    }
}
