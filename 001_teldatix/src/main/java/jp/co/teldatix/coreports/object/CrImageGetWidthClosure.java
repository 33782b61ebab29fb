/*
 * Lets the around advice proceed into getWidthBody; since run must return an Object, the int
 * result is boxed with Conversions.intObject and unboxed again by getWidth.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * CrImage#getWidth()の本体を呼び出すクロージャ。
 */
public class CrImageGetWidthClosure extends AroundClosure {
    public CrImageGetWidthClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object point = this.state[1];
        return Conversions.intObject(CrImage.getWidthBody((CrImage)ajc$this, (JoinPoint)point));
    }
}
