/*
 * Resumes CrPdf417Field.getAspectWidth_aroundBody26 for AspectJ around advice, reading the target
 * and join point from state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 *
 *  jp.co.teldatix.coreports.object.CrPdf417Field#getAspectWidth 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure27 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure27(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// The int result is boxed by Conversions.intObject because run returns Object.
		return Conversions.intObject(CrPdf417Field.getAspectWidth_aroundBody26((CrPdf417Field)state[0], (JoinPoint)state[1]));
	}

}
