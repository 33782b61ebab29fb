package jp.co.teldatix.coreports.object;

/**
 * [Lp モード] に対応するオブジェクトを表します。
 * <p>
 * [Lp モード] では位置やサイズを座標ではなく、グリッドのセル番号（列・行）で扱います。
 */
public interface ILpMode {

	/**
	 * [Lp] モードを解除し、以降の属性は通常の座標指定として扱われます。
	 */
	void disableLpMode();

	/**
	 * 現在の設定を保持したまま [Lp] モードに設定します。
	 * 以降の各属性の座標指定はセル単位で扱われます。
	 * @param gridSpacingX 1列分の表示幅
	 * @param gridSpacingY 1行分の表示幅
	 */
	void enableLpMode(int gridSpacingX, int gridSpacingY);

	/**
	 * 現在の設定が [Lp] モードか判定します。
	 * @return [Lp] モードの場合は true、通常モードの場合は false
	 */
	boolean isLpMode();

	/**
	 * 横方向のセル数を取得します。
	 * @return 横方向のセル数
	 */
	int getNumColumns();

	/**
	 * 横方向のセル数を設定します。
	 * @param num セル数
	 */
	void setNumColumns(int num);

	/**
	 * 縦方向のセル数を取得します。
	 * @return 縦方向のセル数
	 */
	int getNumRows();

	/**
	 * 縦方向のセル数を設定します。
	 * @param num セル数
	 */
	void setNumRows(int num);

	/**
	 * 配置キャラクター列を取得します。
	 * @return 配置キャラクター列
	 */
	int getStartColumn();

	/**
	 * 配置キャラクター列を設定します。
	 * @param column 配置キャラクター列
	 */
	void setStartColumn(int column);

	/**
	 * 配置キャラクター行を取得します。
	 * @return 配置キャラクター行
	 */
	int getStartRow();

	/**
	 * 配置キャラクター行を設定します。
	 * @param row 配置キャラクター行
	 */
	void setStartRow(int row);

	/**
	 * 終了キャラクター列を取得します。
	 * @return 終了キャラクター列
	 */
	int getEndColumn();

	/**
	 * 終了キャラクター列を設定します。
	 * @param column 終了キャラクター列
	 */
	void setEndColumn(int column);

	/**
	 * 終了キャラクター行を取得します。
	 * @return 終了キャラクター行
	 */
	int getEndRow();

	/**
	 * 終了キャラクター行を設定します。
	 * @param row 終了キャラクター行
	 */
	void setEndRow(int row);
}
