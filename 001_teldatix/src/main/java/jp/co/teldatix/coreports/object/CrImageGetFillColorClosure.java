/*
 * Lets the around advice proceed into getFillColorBody, reading the image and join point from
 * state indices 0 and 1; a CrException from the mode check passes through run.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage#getFillColor()の本体を呼び出すクロージャ。
 */
public class CrImageGetFillColorClosure extends AroundClosure {
    public CrImageGetFillColorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object point = this.state[1];
        return CrImage.getFillColorBody((CrImage)ajc$this, (JoinPoint)point);
    }
}
