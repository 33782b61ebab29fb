/*
 * Replays a CrPdf417Field.setBackColor_aroundBody104 call for AspectJ around advice using the
 * target, Color and join point held in state.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * jp.co.teldatix.coreports.object.CrPdf417Field#setBackColor 用アスペクトクロージャ。
 *
 */

public class CrPdf417Field$AjcClosure105 extends AroundClosure {
    public CrPdf417Field$AjcClosure105(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
        Object[] state = this.state;
        CrPdf417Field.setBackColor_aroundBody104((CrPdf417Field)state[0], (Color)state[1], (JoinPoint)state[2]);
        // Null is returned since the body yields no value.
        return null;
    }
}
