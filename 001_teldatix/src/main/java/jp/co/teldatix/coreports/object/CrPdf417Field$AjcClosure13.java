/*
 * Resumes CrPdf417Field.getFieldId_aroundBody12 for AspectJ around advice using the captured
 * target and join point.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * jp.co.teldatix.coreports.object.CrPdf417Field#getFieldId 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure13 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure13(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// The body returns an int; Conversions.intObject boxes it because run must return an
		// Object.
		return Conversions.intObject(CrPdf417Field.getFieldId_aroundBody12((CrPdf417Field)state[0], (JoinPoint)state[1]));
	}

}
