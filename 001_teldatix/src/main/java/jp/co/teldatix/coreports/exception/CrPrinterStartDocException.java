package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * プリンターの印刷開始に失敗した場合に発生する例外。
 */
public class CrPrinterStartDocException extends CrPrinterException {

    /**
     * コンストラクタで構築します。
     */
    public CrPrinterStartDocException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrPrinterStartDocException(CorError error) {
        // Failure to begin the print job, while CrPrinterEndDocException marks failure at its end.
        // Both extend CrPrinterException, and this constructor forwards the given error to it
        // unchanged.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrPrinterStartDocException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrPrinterStartDocException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrPrinterStartDocException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrPrinterStartDocException(String message, Throwable cause) {
        super(message, cause);
    }
}
