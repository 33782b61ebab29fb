package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * エラーの種類を表す列挙型です。
 * CrException はこの定数の文字列表現(定数名)をメッセージにし、getError() で返します。
 */
public enum CorError implements EnumBase {

	/** 予期しないエラー */
	UNEXPECTED_ERROR(1),
	/** サポートしていない文字コード(CMAP) */
	INVALID_CMAP(2),
	/** 使用できないフォント名 */
	INVALID_FONT(3),
	/** インデックスが範囲外 */
	INDEX_OUT_OF_BOUNDS(4),
	/** ここでは使用できないプロパティ */
	INVALID_PROPERTY(5),
	/** 不正なフォントサイズ */
	INVALID_PROPERTY_FONT_SIZE(6),
	/** 不正な引数 */
	ILLEGAL_ARGUMENT(7),
	/** 不正な値 */
	ILLEGAL_VALUE(8),
	/** 不正なサイズ */
	INVALID_SIZE(9),
	/** サポートしていない処理 */
	UNSUPPORTED(10),
	/** ネイティブモジュールが見つからない */
	JNI_NOT_FOUND(11),
	/** 画像処理ライブラリが使えない */
	LIBRARY_NOT_AVAILABLE(12),
	/** 不正なパス */
	INVALID_PATH(13),
	/** 不正なCSV */
	INVALID_CSV(14),
	/** 不正な帳票 */
	INVALID_FORM(15),
	/** 帳票が既に開かれている */
	FORM_ALREADY_OPEN(16),
	/** 帳票が既に閉じられている */
	FORM_ALREADY_CLOSED(17),
	/** 帳票が見つからない */
	FORM_NOT_FOUND(18),
	/** 文書ファイルを作成できない */
	CREATE_DOCUMENT(19),
	/** ファイル名が重複している */
	FILE_NAME_DUPLICATED(20),
	/** 不正なパスワード */
	INVALID_PASSWORD(21),
	/** ジョブが既に開始されている */
	JOB_ALREADY_STARTED(22),
	/** ジョブが開始されていない */
	JOB_NOT_STARTED(23),
	/** ページがない */
	NO_PAGE(24),
	/** 不正な画像形式 */
	INVALID_IMAGE_FORMAT(25),
	/** 画像が見つからない */
	IMAGE_NOT_FOUND(26),
	/** バーコードに使えない文字 */
	INVALID_BARCODE_CHAR(27),
	/** バーコードの文字数が不正 */
	INVALID_BARCODE_CHAR_LENGTH(28);

	/** 定数が保持する値 */
	private final int value;

	private CorError(int value) {
		this.value = value;
	}

	/**
	 * enumが保持する値を返します。
	 * 
	 * @return 選択されている値のキー
	 */
	public int getValue() {
		return this.value;
	}

	/**
	 * 値に対応する定数を返します。
	 * 
	 * @param value 値
	 * @return 値を保持する定数
	 * @exception IllegalArgumentException 値を保持する定数がない場合
	 */
	public static CorError valueOf(int value) {
		for (CorError constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorError$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorError[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}
