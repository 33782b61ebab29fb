package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * CoReports のシステムで発生する例外。
 */
public class CrSystemException extends CrException {

    /**
     * コンストラクタで構築します。
     */
    public CrSystemException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrSystemException(CorError error) {
        // Extends CrException directly, beside the printer, security and URL groups. Only a
        // handler for CrSystemException or CrException catches it. Arguments are forwarded
        // unchanged.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrSystemException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrSystemException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrSystemException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrSystemException(String message, Throwable cause) {
        super(message, cause);
    }
}
