package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * プリンターが見つからない場合に発生する例外。
 */
public class CrPrinterNotFoundException extends CrPrinterException {

    /**
     * コンストラクタで構築します。
     */
    public CrPrinterNotFoundException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrPrinterNotFoundException(CorError error) {
        // CrNoPrinterException has the same parent and the same description. A handler that must
        // cover a missing printer has to catch both types, or catch CrPrinterException.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrPrinterNotFoundException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrPrinterNotFoundException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrPrinterNotFoundException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrPrinterNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
