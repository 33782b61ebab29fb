/*
 * Lets the around advice proceed into setLineColorBody, reading the image, color and join point
 * from state indices 0 to 2; run ignores its own args and returns null.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage#setLineColor(Color)の本体を呼び出すクロージャ。
 */
public class CrImageSetLineColorClosure extends AroundClosure {
    public CrImageSetLineColorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object lineColor = this.state[1];
        Object point = this.state[2];
        CrImage.setLineColorBody((CrImage)ajc$this, (Color)lineColor, (JoinPoint)point);
        return null;
    }
}
