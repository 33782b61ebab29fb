package jp.co.teldatix.coreports.fj3.object;

import java.util.EventListener;

/**
 * Fj3Form のイベントリスナ
 * 
 */
public interface FormListener extends EventListener
{
	/**
	 * OnPrintout イベント
	 * @param form form オブジェクトが渡されます
	 * @param view 表示フラグ
	 * @throws Exception
	 */
	public void onPrintOut(Fj3Form form, boolean view)
		throws Exception;
	
	/**
	 * フォント名からフォント番号を得ます。
	 * @param form フォーム
	 * @param fontName フォント名
	 * @return フォント番号
	 */
	public int getFontNo(Fj3Form form, String fontName);

	/**
	 * フォント番号からフォント名を得ます。
	 * @param form フォーム
	 * @param fontNo フォント番号
	 * @return フォント名
	 */
	public String getFontName(Fj3Form form, int fontNo);
}
