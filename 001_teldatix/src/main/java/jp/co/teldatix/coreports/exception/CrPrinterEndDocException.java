package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * プリンターの印刷終了に失敗した場合に発生する例外。
 */
public class CrPrinterEndDocException extends CrPrinterException {

    /**
     * コンストラクタで構築します。
     */
    public CrPrinterEndDocException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrPrinterEndDocException(CorError error) {
        // Pairs with CrPrinterStartDocException. Both extend CrPrinterException, so a handler can
        // tell a failure to end the print from a failure to start it by type alone.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrPrinterEndDocException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrPrinterEndDocException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrPrinterEndDocException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrPrinterEndDocException(String message, Throwable cause) {
        super(message, cause);
    }
}
