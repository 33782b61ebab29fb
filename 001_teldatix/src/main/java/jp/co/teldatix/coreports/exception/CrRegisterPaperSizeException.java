package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * プリンタへの用紙情報の登録に失敗した場合に発生する例外。
 *
 */
public class CrRegisterPaperSizeException extends CrSecurityException {

    /**
     * コンストラクタで構築します。
     */
    public CrRegisterPaperSizeException() {
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     */
    public CrRegisterPaperSizeException(CorError error) {
        // A failed paper-size registration is reported under CrSecurityException, not
        // CrPrinterException, so printer-error handlers do not catch it. The given error passes up
        // unchanged.
        super(error);
    }

    /**
     * コンストラクタで構築します。
     * @param error エラー情報
     * @param cause 例外
     */
    public CrRegisterPaperSizeException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     */
    public CrRegisterPaperSizeException(String message) {
        super(message);
    }

    /**
     * コンストラクタで構築します。
     * @param cause 例外
     */
    public CrRegisterPaperSizeException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタで構築します。
     * @param message 例外メッセージ
     * @param cause 例外
     */
    public CrRegisterPaperSizeException(String message, Throwable cause) {
        super(message, cause);
    }
}
