/*
 * Resumes CrPdf417Field.getEccLevel_aroundBody48 for AspectJ around advice with the captured
 * target and join point.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 *
 *  jp.co.teldatix.coreports.object.CrPdf417Field#getEccLevel 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure49 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure49(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// The int result is boxed by Conversions.intObject before returning through run.
		return Conversions.intObject(CrPdf417Field.getEccLevel_aroundBody48((CrPdf417Field)state[0], (JoinPoint)state[1]));
	}

}
