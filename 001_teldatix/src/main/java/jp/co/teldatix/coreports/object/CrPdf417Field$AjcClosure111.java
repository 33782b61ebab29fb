/*
 * Resumes CrPdf417Field.getDummyData_aroundBody110 for AspectJ around advice and returns its
 * result as is.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * jp.co.teldatix.coreports.object.CrPdf417Field#getDummyData 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure111 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure111(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		// Only two slots are read: the target field and the join point.
		Object[] state = this.state;
		return CrPdf417Field.getDummyData_aroundBody110((CrPdf417Field)state[0], (JoinPoint)state[1]);
	}

}
