package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * プリンターの設定を行う場合に発生する例外。
 */
public class CrPrinterConfigurationException extends CrPrinterException {

    /**
     * コンストラクタで構築します。
     */
    public CrPrinterConfigurationException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrPrinterConfigurationException(CorError error) {
        // Forwards the given error unchanged to CrPrinterException. One handler for
        // CrPrinterException therefore covers configuration failures along with the start, end,
        // information and not-found cases.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrPrinterConfigurationException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrPrinterConfigurationException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrPrinterConfigurationException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrPrinterConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
