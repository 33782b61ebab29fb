package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * プリンターのページ印刷開始に失敗した場合に発生する例外。
 */
public class CrPrinterStartPageException extends CrPrinterException {

    /**
     * コンストラクタで構築します。
     */
    public CrPrinterStartPageException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrPrinterStartPageException(CorError error) {
        // Page-level counterpart of CrPrinterStartDocException, paired with
        // CrPrinterEndPageException. The caller's error goes unchanged to CrPrinterException, so
        // printer handlers catch this type as well.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrPrinterStartPageException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrPrinterStartPageException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrPrinterStartPageException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrPrinterStartPageException(String message, Throwable cause) {
        super(message, cause);
    }
}
