/*
 * Lets the around advice proceed into the CrImage(byte[], CrGraphic) body, reading the image,
 * bytes, graphic and join point from state indices 0 to 3, in the order the constructor built
 * them.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage(byte[], CrGraphic)の本体を呼び出すクロージャ。
 */
public class CrImageCtorBytesGraphicClosure extends AroundClosure {
    public CrImageCtorBytesGraphicClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object image = this.state[1];
        Object graphic = this.state[2];
        Object point = this.state[3];
        CrImage.ctorBytesGraphicBody((CrImage)ajc$this, (byte[])image, (CrGraphic)graphic, (JoinPoint)point);
        return null;
    }
}
