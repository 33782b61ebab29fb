package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * 帳票のオープンで発生する例外。
 *
 */
public class CrOpenDocumentException extends CrDocumentException {

    /**
     * インスタンスを構築します。
     */
    public CrOpenDocumentException() {
    }

    /**
     * インスタンスを構築します。
     *
     * @param error エラー情報
     */
    public CrOpenDocumentException(CorError error) {
        // CrDocumentException is also the parent of the read and write document exceptions, so one
        // handler there covers open, read and write failures. The error is forwarded unchanged.
        super(error);
    }

    /**
     * インスタンスを構築します。
     *
     * @param error エラー情報
     * @param cause 例外
     */
    public CrOpenDocumentException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * インスタンスを構築します。
     *
     * @param message エラーメッセージ
     */
    public CrOpenDocumentException(String message) {
        super(message);
    }

    /**
     * インスタンスを構築します。
     * 
     * @param cause 例外
     */
    public CrOpenDocumentException(Throwable cause) {
        super(cause);
    }

    /**
     * インスタンスを構築します。
     * 
     * @param message エラーメッセージ
     * @param cause 例外
     */
    public CrOpenDocumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
