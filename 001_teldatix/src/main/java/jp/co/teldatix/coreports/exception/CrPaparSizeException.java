package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * 対応していない用紙サイズを指定した場合に発生する例外。
 *
 */
public class CrPaparSizeException extends CrPrinterException {

    /**
     * コンストラクタで構築します。
     */
    public CrPaparSizeException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrPaparSizeException(CorError error) {
        // An unsupported paper size is reported as a printer error. This type extends
        // CrPrinterException, so handlers for printer failures also catch it. The given error is
        // forwarded unchanged.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrPaparSizeException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrPaparSizeException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrPaparSizeException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrPaparSizeException(String message, Throwable cause) {
        super(message, cause);
    }
}
