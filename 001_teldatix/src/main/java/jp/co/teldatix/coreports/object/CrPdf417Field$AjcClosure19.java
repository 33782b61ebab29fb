/*
 * Resumes CrPdf417Field.getAdjustType_aroundBody18 for AspectJ around advice and returns its
 * result unchanged.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 *
 *  jp.co.teldatix.coreports.object.CrPdf417Field#getAdjustType 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure19 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure19(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		// Takes its inputs from the array given to the constructor; the run parameter is not
		// consulted.
		Object[] state = this.state;
		return CrPdf417Field.getAdjustType_aroundBody18((CrPdf417Field)state[0], (JoinPoint)state[1]);
	}

}
