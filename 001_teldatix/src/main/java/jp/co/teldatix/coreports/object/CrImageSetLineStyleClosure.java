/*
 * Lets the around advice proceed into setLineStyleBody, reading the image, style and join point
 * from state indices 0 to 2; the conversion for the linked item happens inside the body.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorLineStyle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage#setLineStyle(CorLineStyle)の本体を呼び出すクロージャ。
 */
public class CrImageSetLineStyleClosure extends AroundClosure {
    public CrImageSetLineStyleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object lineStyle = this.state[1];
        Object point = this.state[2];
        CrImage.setLineStyleBody((CrImage)ajc$this, (CorLineStyle)lineStyle, (JoinPoint)point);
        return null;
    }
}
