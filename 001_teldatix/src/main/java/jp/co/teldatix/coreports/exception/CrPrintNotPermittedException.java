package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * 印刷が許可されていない場合に発生する例外。
 *
 */
public class CrPrintNotPermittedException extends CrSecurityException {

    /**
     * コンストラクタで構築します。
     */
    public CrPrintNotPermittedException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrPrintNotPermittedException(CorError error) {
        // A refused print is a security error, not a printer error. Handlers for
        // CrPrinterException do not catch it; only handlers for CrSecurityException or CrException
        // do. The error is forwarded unchanged.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrPrintNotPermittedException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrPrintNotPermittedException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrPrintNotPermittedException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrPrintNotPermittedException(String message, Throwable cause) {
        super(message, cause);
    }
}
