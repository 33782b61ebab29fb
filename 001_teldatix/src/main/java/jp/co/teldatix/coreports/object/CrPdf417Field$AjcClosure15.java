/*
 * Resumes CrPdf417Field.getURL_aroundBody14 for AspectJ around advice and passes its result
 * straight back.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrPdf417Field.javaのaroundBodyクラス
 *
 */
public class CrPdf417Field$AjcClosure15 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure15(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		// state[0] must be the field and state[1] the join point, or the casts throw
		// ClassCastException.
		Object[] state = this.state;
		return CrPdf417Field.getURL_aroundBody14((CrPdf417Field)state[0], (JoinPoint)state[1]);
	}

}
