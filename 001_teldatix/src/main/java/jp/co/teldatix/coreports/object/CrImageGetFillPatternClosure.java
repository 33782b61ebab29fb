/*
 * Lets the around advice proceed into getFillPatternBody, reading the image and join point from
 * state indices 0 and 1; a CrException from the mode check passes through run.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage#getFillPattern()の本体を呼び出すクロージャ。
 */
public class CrImageGetFillPatternClosure extends AroundClosure {
    public CrImageGetFillPatternClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object point = this.state[1];
        return CrImage.getFillPatternBody((CrImage)ajc$this, (JoinPoint)point);
    }
}
