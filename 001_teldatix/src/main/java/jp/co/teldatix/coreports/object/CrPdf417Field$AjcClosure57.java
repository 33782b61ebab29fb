/*
 * Resumes CrPdf417Field.getEccSelect_aroundBody56 for AspectJ around advice and returns its result
 * without conversion.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 
 *  jp.co.teldatix.coreports.object.CrPdf417Field#getEccSelect 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure57 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure57(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		// Uses the constructor's array, so slot 0 is the field and slot 1 the join point.
		Object[] state = this.state;
		return CrPdf417Field.getEccSelect_aroundBody56((CrPdf417Field)state[0], (JoinPoint)state[1]);
	}

}
