/*
 * Lets the around advice proceed into setFillColorBody, reading the image, color and join point
 * from state indices 0 to 2; run ignores its own args and returns null.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage#setFillColor(Color)の本体を呼び出すクロージャ。
 */
public class CrImageSetFillColorClosure extends AroundClosure {
    public CrImageSetFillColorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object fillColor = this.state[1];
        Object point = this.state[2];
        CrImage.setFillColorBody((CrImage)ajc$this, (Color)fillColor, (JoinPoint)point);
        return null;
    }
}
