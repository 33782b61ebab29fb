/*
 * Resumes CrPdf417Field.getCorrectWidth_aroundBody34 for AspectJ around advice using the captured
 * target and join point.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * CrPdf417Field.javaのaroundBodyクラス
 *
 */
public class CrPdf417Field$AjcClosure35 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure35(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// The primitive int from the body is boxed with Conversions.intObject so run can return
		// it.
		return Conversions.intObject(CrPdf417Field.getCorrectWidth_aroundBody34((CrPdf417Field)state[0], (JoinPoint)state[1]));
	}

}
