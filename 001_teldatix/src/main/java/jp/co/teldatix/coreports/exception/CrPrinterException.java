package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * プリンターに関する例外。
 *
 */
public class CrPrinterException extends CrException {

    /**
     * コンストラクタで構築します。
     */
    public CrPrinterException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrPrinterException(CorError error) {
        // Common parent of the printer exceptions. It extends CrException directly, so it does not
        // catch CrPrintNotPermittedException. Every constructor forwards its arguments unchanged.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrPrinterException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrPrinterException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrPrinterException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrPrinterException(String message, Throwable cause) {
        super(message, cause);
    }
}
