package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * URLに不正なデータが存在する場合に発生する例外。
 *
 */
public class CrURLInvalidDataException extends CrURLException {

    /**
     * コンストラクタで構築します。
     */
    public CrURLInvalidDataException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrURLInvalidDataException(CorError error) {
        // Catching CrURLException also catches this type. When bad data in a URL must be handled
        // apart from other URL failures, this catch has to come before that one.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrURLInvalidDataException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrURLInvalidDataException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrURLInvalidDataException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrURLInvalidDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
