package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * 印刷ページ数が 0 の場合に発生する例外。
 *
 */
public class CrNoPageException extends CrJobException {

    /**
     * コンストラクタで構築します。
     */
    public CrNoPageException() {
        // The no-argument form always carries CorError.NO_PAGE, for a print with zero pages. The
        // other constructors pass their arguments unchanged to CrJobException, whose handlers also
        // catch this type.
        super(CorError.NO_PAGE);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrNoPageException(CorError error) {
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrNoPageException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrNoPageException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrNoPageException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrNoPageException(String message, Throwable cause) {
        super(message, cause);
    }
}
