/*
 * Resumes CrPdf417Field.getDirection_aroundBody42 for AspectJ around advice and returns whatever
 * it yields.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 *
 *  jp.co.teldatix.coreports.object.CrPdf417Field#getDirection 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure43 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure43(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		// Only the target and join point are needed, taken from slots 0 and 1.
		Object[] state = this.state;
		return CrPdf417Field.getDirection_aroundBody42((CrPdf417Field)state[0], (JoinPoint)state[1]);
	}

}
