/*
 * Lets the around advice proceed into the CrImage(String, int, int, int, int) body; the state
 * holds the image, the file name, four boxed ints and the join point at indices 0 to 6.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * CrImage(String, int, int, int, int)の本体を呼び出すクロージャ。
 */
public class CrImageCtorFileNameSizeClosure extends AroundClosure {
    public CrImageCtorFileNameSizeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object fileName = this.state[1];
        Object startX = this.state[2];
        Object startY = this.state[3];
        Object width = this.state[4];
        Object height = this.state[5];
        Object point = this.state[6];
        // The boxed startX, startY, width and height are unboxed with Conversions.intValue in the
        // order the constructor stored them.
        CrImage.ctorFileNameSizeBody((CrImage)ajc$this, (String)fileName, Conversions.intValue(startX), Conversions.intValue(startY),
        Conversions.intValue(width), Conversions.intValue(height), (JoinPoint)point);
        return null;
    }
}
