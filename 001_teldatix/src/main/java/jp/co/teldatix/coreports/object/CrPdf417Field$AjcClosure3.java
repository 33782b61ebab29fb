/*
 * Replays the two-String CrPdf417Field.loadDataFile_aroundBody2 call for AspectJ around advice
 * from the captured state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * jp.co.teldatix.coreports.object.CrPdf417Field#loadDataFile(String, String) 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure3 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure3(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// This closure uses four slots: target, both Strings in call order, then the join point at
		// index 3.
		CrPdf417Field.loadDataFile_aroundBody2((CrPdf417Field)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
		return null;
	}

}
