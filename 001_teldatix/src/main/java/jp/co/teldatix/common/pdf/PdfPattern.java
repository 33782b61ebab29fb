package jp.co.teldatix.common.pdf;

/**
 * PDFPatternベースインタフェース<br>
 * <br>
 * 
 */
public interface PdfPattern {

	/*
	 * 内部Hatch用パターン
	 */
	/** 指定なし */
	int FILL_NONE          = 0;
	/** 塗りつぶし */
	int FILL_SOLID         = 1;
	/** 水平線 */
	int FILL_HORIZONTAL    = 2;
	/** 垂直線 */
	int FILL_VERTICAL      = 3;
	/** 斜線（右下がり） */
	int FILL_FDIAGONAL     = 4;
	/** 水平線クロス */
	int FILL_CROSS         = 6;
	/** 斜線（右上がり） */
	int FILL_BDIAGONAL     = 5;
	/** 斜線クロス（右上がり右下がり） */
	int FILL_DIAGCROSS     = 7;
	/** 独自パターン1 */
	int FILL_PATTERN1      = 8;
	/** 独自パターン2 */
	int FILL_PATTERN2      = 9;
	/** 独自パターン3 */
	int FILL_PATTERN3      = 10;
	/** 独自パターン4 */
	int FILL_PATTERN4      = 11;
	/** 独自パターン5 */
	int FILL_PATTERN5      = 12;
	/** 独自パターン6 */
	int FILL_PATTERN6      = 13;

	/** 縦方向グラデーション１*/
	int FILL_GRADATION_VERTICAL1 = 14;
	/** 縦方向グラデーション２*/
	int FILL_GRADATION_VERTICAL2 = 15;
	/** 縦方向グラデーション３*/
	int FILL_GRADATION_VERTICAL3 = 16;
	/** 縦方向グラデーション４*/
	int FILL_GRADATION_VERTICAL4 = 17;
	
	/** 横方向グラデーション１*/
	int FILL_GRADATION_HORIZONTAL1 = 18;
	/** 横方向グラデーション２*/
	int FILL_GRADATION_HORIZONTAL2 = 19;
	/** 横方向グラデーション３*/
	int FILL_GRADATION_HORIZONTAL3 = 20;
	/** 横方向グラデーション４*/
	int FILL_GRADATION_HORIZONTAL4 = 21;
	
	
	/** 斜め方向グラデーション１*/
	int FILL_GRADATION_DIAGONAL_UP1 = 22;
	/** 斜め方向グラデーション２*/
	int FILL_GRADATION_DIAGONAL_UP2 = 23;
	/** 斜め方向グラデーション３*/
	int FILL_GRADATION_DIAGONAL_UP3 = 24;
	/** 斜め方向グラデーション４*/
	int FILL_GRADATION_DIAGONAL_UP4 = 25;
	
	/** 逆斜め方向グラデーション１*/
	int FILL_GRADATION_DIAGONAL_DOWN1 = 26;
	/** 逆斜め方向グラデーション２*/
	int FILL_GRADATION_DIAGONAL_DOWN2 = 27;
	/** 逆斜め方向グラデーション３*/
	int FILL_GRADATION_DIAGONAL_DOWN3 = 28;
	/** 逆斜め方向グラデーション４*/
	int FILL_GRADATION_DIAGONAL_DOWN4 = 29;
	
	
	/** 角からボックス方向グラデーション１*/
	int FILL_GRADATION_CORNERL_BOX1 = 30;
	/** 角からボックス方向グラデーション２*/
	int FILL_GRADATION_CORNERL_BOX2 = 31;
	/** ボックスから角方向グラデーション１*/
	int FILL_GRADATION_CORNERL_BOX3 = 32;
	/** ボックスから角方向グラデーション２*/
	int FILL_GRADATION_CORNERL_BOX4 = 33;
	
	/** 中央からボックス方向グラデーション１*/
	int FILL_GRADATION_CENTER_BOX1 = 34;
	/** 中央からボックス方向グラデーション２*/
	int FILL_GRADATION_CENTER_BOX2 = 35;
	
	/** パターン番号範囲 */
	int PATTERN_MIN        = FILL_NONE;
	/**
	 * Equals FILL_GRADATION_CENTER_BOX2, so 0 to 35 covers every FILL_ constant. Values 0 to 13
	 * are hatch patterns, 14 to 29 linear gradations and 30 to 35 box gradations. The numbers are
	 * not in declaration order: FILL_BDIAGONAL is 5 and FILL_CROSS is 6.
	 */
	int PATTERN_MAX        = 35;
	
	/** 型：Pattern */
	String TYPE_PATTERN     = "/Pattern";
	/** パターンタイプ */
	String PATTERN_TYPE     = "PatternType";
	/** 変換マトリクス */
	String MATRIX           = "Matrix";
	/** Shading */
	String SHADING          = "Shading";
	/** リソース名Prefix */
	String RES_NAME_PREFIX  = "P";
	/**
	 * 指定されたパターンタイプかの判別
	 * @param type
	 */
	boolean is(int type);

	/**
	 * リソース名を返す
	 * @return リソース名
	 */
	String getResourceName();
	
	/**
	 * グラデーション情報を返す
	 * @return グラデーションでない場合はnull
	 */
	Object getGradationInfo();
}
