/*
 * Replays a CrPdf417Field.setCorrectWidth_aroundBody36 call for AspectJ around advice with the
 * target, width and join point captured at construction.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 
 *  jp.co.teldatix.coreports.object.CrPdf417Field#setCorrectWidth 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure37 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure37(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// Conversions.intValue unboxes state[1]; the run parameter plays no part in the call.
		CrPdf417Field.setCorrectWidth_aroundBody36((CrPdf417Field)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}

}
