package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * データのオープンで発生する例外。
 */
public class CrOpenDataException extends CrDataException {

    /**
     * インスタンスを構築します。
     */
    public CrOpenDataException() {
    }

    /**
     * インスタンスを構築します。
     *
     * @param error エラー情報
     */
    public CrOpenDataException(CorError error) {
        // The no-argument form supplies no CorError of its own. This one passes the given error up
        // to CrDataException, so handlers for CrDataException also catch failures to open data.
        super(error);
    }

    /**
     * インスタンスを構築します。
     *
     * @param error エラー情報
     * @param cause 例外
     */
    public CrOpenDataException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * インスタンスを構築します。
     *
     * @param message エラーメッセージ
     */
    public CrOpenDataException(String message) {
        super(message);
    }

    /**
     * インスタンスを構築します。
     *
     * @param cause 例外
     */
    public CrOpenDataException(Throwable cause) {
        super(cause);
    }

    /**
     * インスタンスを構築します。
     *
     * @param message エラーメッセージ
     * @param cause 例外
     */
    public CrOpenDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
