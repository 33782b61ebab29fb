/*
 * Replays a CrPdf417Field.setDirection_aroundBody44 call for AspectJ around advice with the
 * target, CorDirection value and join point in state.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorDirection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * jp.co.teldatix.coreports.object.CrPdf417Field#setDirection 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure45 extends AroundClosure {
    public CrPdf417Field$AjcClosure45(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
        Object[] state = this.state;
        CrPdf417Field.setDirection_aroundBody44((CrPdf417Field)state[0], (CorDirection)state[1], (JoinPoint)state[2]);
        // Null is returned because the body has no result.
        return null;
    }
}
