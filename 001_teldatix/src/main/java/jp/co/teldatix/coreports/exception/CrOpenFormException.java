package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * 帳票フォームファイルのオープンで発生する例外。
 *
 */
public class CrOpenFormException extends CrFormException {

    /**
     * コンストラクタで構築します。
     */
    public CrOpenFormException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrOpenFormException(CorError error) {
        // The no-argument form supplies no CorError here. This one forwards the caller's error
        // unchanged to CrFormException, so a handler for CrFormException also catches failures to
        // open a form file.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrOpenFormException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrOpenFormException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrOpenFormException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrOpenFormException(String message, Throwable cause) {
        super(message, cause);
    }
}
