/*
 * Lets the around advice proceed into getLineWidthBody; since run must return an Object, the int
 * result is boxed with Conversions.intObject and unboxed again by getLineWidth.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * CrImage#getLineWidth()の本体を呼び出すクロージャ。
 */
public class CrImageGetLineWidthClosure extends AroundClosure {
    public CrImageGetLineWidthClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object point = this.state[1];
        return Conversions.intObject(CrImage.getLineWidthBody((CrImage)ajc$this, (JoinPoint)point));
    }
}
