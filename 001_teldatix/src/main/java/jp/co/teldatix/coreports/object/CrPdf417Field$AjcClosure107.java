/*
 * Resumes CrPdf417Field.getTransparent_aroundBody106 for AspectJ around advice with the captured
 * target and join point.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * jp.co.teldatix.coreports.object.CrPdf417Field#getTransparent 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure107 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure107(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// The body returns a primitive boolean, so Conversions.booleanObject boxes it to fit run's
		// Object return type.
		return Conversions.booleanObject(CrPdf417Field.getTransparent_aroundBody106((CrPdf417Field)state[0], (JoinPoint)state[1]));
	}

}
