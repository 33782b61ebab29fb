/*
 * Lets the around advice proceed into the CrImage(String, CrGraphic) body, reading the image, file
 * name, graphic and join point from state indices 0 to 3; run ignores its own args.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage(String, CrGraphic)の本体を呼び出すクロージャ。
 */
public class CrImageCtorFileNameGraphicClosure extends AroundClosure {
    public CrImageCtorFileNameGraphicClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object fileName = this.state[1];
        Object grahic = this.state[2];
        Object point = this.state[3];
        CrImage.ctorFileNameGraphicBody((CrImage)ajc$this, (String)fileName, (CrGraphic)grahic, (JoinPoint)point);
        return null;
    }
}
