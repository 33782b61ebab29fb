/*
 * Lets the around advice proceed into setFillPatternBody, reading the image, pattern and join
 * point from state indices 0 to 2; null and mode checks happen inside the body, and run returns
 * null.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorFillPattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage#setFillPattern(CorFillPattern)の本体を呼び出すクロージャ。
 */
public class CrImageSetFillPatternClosure extends AroundClosure {
    public CrImageSetFillPatternClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object fillPattern = this.state[1];
        Object point = this.state[2];
        CrImage.setFillPatternBody((CrImage)ajc$this, (CorFillPattern)fillPattern, (JoinPoint)point);
        return null;
    }
}
