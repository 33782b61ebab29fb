/*
 * Replays a CrPdf417Field.setElementHeight_aroundBody62 call for AspectJ around advice from the
 * target, height and join point in state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 
 *  jp.co.teldatix.coreports.object.CrPdf417Field#setElementHeight 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure63 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure63(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// Conversions.intValue unboxes the height stored as an Object in state[1] before the call.
		CrPdf417Field.setElementHeight_aroundBody62((CrPdf417Field)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}

}
