/*
 * Lets the around advice proceed into setDirectionBody, reading the image, the direction and the
 * join point from state indices 0 to 2; a null direction is rejected inside the body, and run
 * returns null.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorDirection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrImage#setDirection(CorDirection)の本体を呼び出すクロージャ。
 */
public class CrImageSetDirectionClosure extends AroundClosure {
    public CrImageSetDirectionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object ajc$this = this.state[0];
        Object direction = this.state[1];
        Object point = this.state[2];
        CrImage.setDirectionBody((CrImage)ajc$this, (CorDirection)direction, (JoinPoint)point);
        return null;
    }
}
