package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * プリンターが見つからない場合に発生する例外。
 */
public class CrNoPrinterException extends CrPrinterException {

    /**
     * コンストラクタで構築します。
     */
    public CrNoPrinterException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrNoPrinterException(CorError error) {
        // The no-argument form passes nothing to CrPrinterException. This one hands the caller's
        // error up unchanged, and a handler for CrPrinterException also catches this type.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrNoPrinterException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrNoPrinterException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrNoPrinterException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrNoPrinterException(String message, Throwable cause) {
        super(message, cause);
    }
}
