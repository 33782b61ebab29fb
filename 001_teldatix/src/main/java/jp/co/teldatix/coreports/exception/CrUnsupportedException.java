package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * 未サポートな処理を行う場合に発生する例外。
 */
public class CrUnsupportedException extends RuntimeException {

    /**
     * コンストラクタで構築します。
     */
    public CrUnsupportedException() {
        // Extends RuntimeException, so methods need not declare it, and handlers for CrException
        // do not catch it. The no-argument form uses the text of CorError.UNSUPPORTED as its
        // message.
        super(CorError.UNSUPPORTED.toString());
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrUnsupportedException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrUnsupportedException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrUnsupportedException(String message, Throwable cause) {
        super(message, cause);
    }
}
