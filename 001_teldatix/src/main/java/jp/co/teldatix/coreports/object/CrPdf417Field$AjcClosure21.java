/*
 * Replays a CrPdf417Field.setAdjustType_aroundBody20 call for AspectJ around advice with the
 * target, CorBarAdjust value and join point held in state.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorBarAdjust;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrPdf417Field.javaのaroundBodyクラス
 *
 */
public class CrPdf417Field$AjcClosure21 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure21(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
        Object[] state = this.state;
        // A state[1] of another type fails the CorBarAdjust cast with ClassCastException.
        CrPdf417Field.setAdjustType_aroundBody20((CrPdf417Field)state[0], (CorBarAdjust)state[1], (JoinPoint)state[2]);
        return null;
	}

}
