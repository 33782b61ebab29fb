/*
 * Replays CrPdf417Field.clear_aroundBody112 for AspectJ around advice, passing the target and join
 * point stored at construction.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * jp.co.teldatix.coreports.object.CrPdf417Field#clear 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure113 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure113(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		CrPdf417Field.clear_aroundBody112((CrPdf417Field)state[0], (JoinPoint)state[1]);
		// Null is returned because the body produces no value.
		return null;
	}

}
