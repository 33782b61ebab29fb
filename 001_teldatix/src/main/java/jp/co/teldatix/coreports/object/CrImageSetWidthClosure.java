/*
 * Lets the around advice proceed into setWidthBody; the width sits boxed at state index 1 and is
 * unboxed with Conversions.intValue before the negative check runs.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * CrImage#setWidth(int)の本体を呼び出すクロージャ。
 */
public class CrImageSetWidthClosure extends AroundClosure {
    public CrImageSetWidthClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object width = this.state[1];
        Object point = this.state[2];
        CrImage.setWidthBody((CrImage)ajc$this, Conversions.intValue(width), (JoinPoint)point);
        return null;
    }
}
