package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * 帳票の書き込みで発生する例外。
 *
 */
public class CrWriteDocumentException extends CrDocumentException {

    /**
     * コンストラクタで構築します。
     */
    public CrWriteDocumentException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrWriteDocumentException(CorError error) {
        // Same parent as the open and read document exceptions. The caller's error is forwarded
        // unchanged to CrDocumentException, where one handler can cover all three.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrWriteDocumentException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrWriteDocumentException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrWriteDocumentException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrWriteDocumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
