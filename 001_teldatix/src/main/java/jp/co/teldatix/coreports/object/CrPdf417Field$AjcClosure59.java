/*
 * Replays a CrPdf417Field.setEccSelect_aroundBody58 call for AspectJ around advice with the
 * target, CorPdfEccSelect value and join point held in state.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorPdfEccSelect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 
 *  jp.co.teldatix.coreports.object.CrPdf417Field#setEccSelect 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure59 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure59(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// A state[1] of any other type fails the CorPdfEccSelect cast with ClassCastException.
		CrPdf417Field.setEccSelect_aroundBody58((CrPdf417Field)state[0], (CorPdfEccSelect)state[1], (JoinPoint)state[2]);
		return null;
	}

}
