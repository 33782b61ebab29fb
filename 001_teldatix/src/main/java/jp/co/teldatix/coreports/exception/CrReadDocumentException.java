package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * 帳票の読み取りで発生する例外。
 *
 */
public class CrReadDocumentException extends CrDocumentException {

    /**
     * インスタンスを構築します。
     */
    public CrReadDocumentException() {
    }

    /**
     * インスタンスを構築します。
     * @param error エラー情報
     */
    public CrReadDocumentException(CorError error) {
        // Shares CrDocumentException with the open and write document exceptions. Catch this type
        // alone to handle only read failures. The error is forwarded unchanged to the parent.
        super(error);
    }

    /**
     * インスタンスを構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrReadDocumentException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * インスタンスを構築します。
     * @param message メッセージ
     */
    public CrReadDocumentException(String message) {
        super(message);
    }

    /**
     * インスタンスを構築します。
     * @param cause 例外
     */
    public CrReadDocumentException(Throwable cause) {
        super(cause);
    }

    /**
     * インスタンスを構築します。
     * @param message メッセージ
     * @param cause 例外
     */
    public CrReadDocumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
