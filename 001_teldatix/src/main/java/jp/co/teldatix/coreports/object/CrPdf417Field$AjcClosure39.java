/*
 * Resumes CrPdf417Field.getData_aroundBody38 for AspectJ around advice and hands its result back
 * unchanged.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 *
 *  jp.co.teldatix.coreports.object.CrPdf417Field#getData 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure39 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure39(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		// Reads the constructor's array: slot 0 the field, slot 1 the join point.
		Object[] state = this.state;
		return CrPdf417Field.getData_aroundBody38((CrPdf417Field)state[0], (JoinPoint)state[1]);
	}

}
