/*
 * Lets AspectJ around advice resume CrPdf417Field.getBackColor_aroundBody102, taking the target
 * field and join point from the captured state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 *
 *  jp.co.teldatix.coreports.object.CrPdf417Field#getBackColor 用アスペクトクロージャ。
 * 
 *
 */
public class CrPdf417Field$AjcClosure103 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure103(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// The body's result is handed back unchanged as the advice's return value.
		return CrPdf417Field.getBackColor_aroundBody102((CrPdf417Field)state[0], (JoinPoint)state[1]);
	}

}
