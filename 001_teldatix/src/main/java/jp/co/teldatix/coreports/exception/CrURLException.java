package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * URLの読み取りに失敗した場合に発生する例外。
 *
 */
public class CrURLException extends CrException {

    /**
     * コンストラクタで構築します。
     */
    public CrURLException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrURLException(CorError error) {
        // Parent of CrURLInvalidDataException. It extends CrException directly, so printer or
        // security handlers do not catch URL failures. The given error is forwarded unchanged.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrURLException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrURLException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrURLException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrURLException(String message, Throwable cause) {
        super(message, cause);
    }
}
