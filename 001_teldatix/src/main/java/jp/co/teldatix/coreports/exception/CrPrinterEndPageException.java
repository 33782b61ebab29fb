package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * プリンターのページ印刷終了に失敗した場合に発生する例外。
 */
public class CrPrinterEndPageException extends CrPrinterException {

    /**
     * コンストラクタで構築します。
     */
    public CrPrinterEndPageException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrPrinterEndPageException(CorError error) {
        // Page-level counterpart of CrPrinterEndDocException. The caller's error is forwarded
        // unchanged to CrPrinterException, the common parent of the printer failures.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrPrinterEndPageException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrPrinterEndPageException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrPrinterEndPageException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrPrinterEndPageException(String message, Throwable cause) {
        super(message, cause);
    }
}
