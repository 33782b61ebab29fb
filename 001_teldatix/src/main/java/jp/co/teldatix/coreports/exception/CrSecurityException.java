package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * セキュリティに関する例外。
 *
 */
public class CrSecurityException extends CrException {

    /**
     * コンストラクタで構築します。
     */
    public CrSecurityException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrSecurityException(CorError error) {
        // Parent of CrPrintNotPermittedException and CrRegisterPaperSizeException. It extends
        // CrException directly, and each constructor forwards its arguments unchanged to it.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrSecurityException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrSecurityException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrSecurityException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrSecurityException(String message, Throwable cause) {
        super(message, cause);
    }
}
