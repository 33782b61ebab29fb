package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * プリンタの各種情報取得が出来なかった場合に発生する例外。
 *
 */
public class CrPrinterInformationException extends CrPrinterException {

    /**
     * コンストラクタで構築します。
     */
    public CrPrinterInformationException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrPrinterInformationException(CorError error) {
        // Raised when printer details cannot be read. It extends CrPrinterException, so handlers
        // for printer failures catch it too. The given error is passed up unchanged.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrPrinterInformationException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrPrinterInformationException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrPrinterInformationException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrPrinterInformationException(String message, Throwable cause) {
        super(message, cause);
    }
}
