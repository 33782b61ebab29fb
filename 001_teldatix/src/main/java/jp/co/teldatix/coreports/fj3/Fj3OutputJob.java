package jp.co.teldatix.coreports.fj3;

import jp.co.teldatix.common.extchar.ExtCharServer;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;

/**
 * <ja>
 * Fj3クラス専用の出力ジョブインターフェイス
 * </ja>
 *
 * <en>
 * Specialized for Fj3 classes, this interface acts like driver software between input file and output.
 * </en>
 *
 */
public interface Fj3OutputJob
{
	/**
	 * <ja>
	 * 出力ジョブを開始します。
	 * </ja>
	 *
	 * <en>
	 * Start output job.
	 * </en>
	 *
	 * @exception Exception
	 */
	public void startOutput() throws Exception;

	/**
	 * <ja>
	 * 出力ジョブを終了します。
	 * </ja>
	 *
	 * <en>
	 * Stop output job.
	 * </en>
	 *
	 * @exception Exception
	 */
	public boolean endOutput() throws Exception;

	/**
	 * <ja>
	 * 出力ジョブを中断します。
	 * </ja>
	 *
	 * <en>
	 * Stop a job.
	 * </en>
	 *
	 * @exception Exception
	 */
	public void abortOutput() throws Exception;

	/**
	 * <ja>
	 * 新しいページを追加します。
	 * </ja>
	 *
	 * <en>
	 * Add a page.
	 * </en>
	 *
	 * @param form
	 * <ja>フォーム</ja>
	 * <en>Form</en>
	 * @param visible
	 * <ja>可視設定</ja>
	 * <en>Visible</en>
	 * @return pageNo
	 * <ja>最終ページ番号 (1オリジン)</ja>
	 * <en>last page no(origin 1)</en>
	 * @exception Exception
	 */
	public int newPage(Fj3Form form, boolean visible) throws Exception;

/**
 * <ja>
 * 出力ジョブをテストプリントとしてマークします。
 * </ja>
 *
 * <en>
 * Mark a output job as a test print.
 * </en>
 *
 */
	public void markAsTrial();

	/**
	 * <ja>
	 * 外字サーバを取得します。
	 * </ja>
	 *
	 * <en>
	 * Get external server
	 * </en>
	 */
	public ExtCharServer getExtCharServer();

	/**
	 * <ja>
	 * 外字サーバを設定します。
	 * </ja>
	 *
	 * <en>
	 * Set external server
	 * </en>
	 */
	public void setExtCharServer(ExtCharServer server);

	/**
	 * <ja>
	 * フォント番号を取得します。
	 * </ja>
	 *
	 * <en>
	 * Get font No.
	 * </en>
	 */
	public int getFontNo(String name);

	/**
	 * <ja>
	 * フォント名称を取得します。
	 * </ja>
	 *
	 * <en>
	 * Get font name.
	 * </en>
	 */
	public String getFontName(int fontNo);

	/**
	 * nullブランクの扱いを設定します。
	 *
	 * @param flag nullブランクを有効にするならtrue
	 */
	public void setNullBlank(boolean flag);

	/**
	 * 強制的に改ページします。
	 */
	public void forcePageBreak() throws Exception;

	/**
	 * <ja>
	 * フォームスケールを使用したかどうかを設定します。
	 * </ja>
	 *
	 * <en>
	 * Set whether the form scale is used.
	 * </en>
	 *
	 * @param _flag
	 * <ja>フォームスケールを使用したかどうかのフラグ</ja>
	 * <en>flag whether the form scale is used.</en>
	 *
	 */
	void setFormScaleUsed(boolean _flag);

	/**
	 * <ja>
	 * フォームスケールを使用したかどうかを返します。<BR>
	 * </ja>
	 * <en>
	 * Return whether the form scale is used.
	 * </en>
	 *
	 * @return
	 * <ja>フォームスケールを使用したかどうかのフラグ</ja>
	 * <en>flag whether the form scale is used.</en>
	 *
	 */
	public boolean isFormScaleUsed();

}
