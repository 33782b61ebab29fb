/*
 * Base checked exception of the image package. The constructors that receive a cause keep private
 * copies of it, and of the message when one is given, so toString can show both. Subclasses get
 * the same formatting through these constructors.
 */
package jp.co.teldatix.common.image;

/**
 * 画像ファイルが読み込めなかった際に通知する例外です。
 * 
 */
public class ImageException extends Exception {

    /**
     * 直列化ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 原因例外
     */
    private Throwable cause = null;

    /**
     * 詳細メッセージ
     */
    private String message = null;

    /**
     * デフォルトコンストラクタ
     * 
     */
    ImageException() {
        super();
    }

    /**
     * コンストラクタ
     * 
     * @param cause
     *            原因例外
     */
    ImageException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }

    /**
     * コンストラクタ
     * 
     * @param message
     *            詳細メッセージ
     */
    ImageException(String message) {
        // The message alone is not stored in the field, so for this constructor toString uses the
        // default Throwable form.
        super(message);
    }

    /**
     * コンストラクタ
     * 
     * @param message
     *            詳細メッセージ
     * @param cause
     *            原因例外
     */
    ImageException(String message, Throwable cause) {
        super(message, cause);
        this.cause = cause;
        this.message = message;
    }

    /**
     * 出力文字列を作成します。
     * 
     */
    public String toString() {

        String messages;

        // With both message and cause stored, the output looks like "read failed - Caused by:
        // java.io.IOException". With only a cause stored, it is just the cause's toString.
        if (cause == null) {
            messages = super.toString();
        } else if (message != null) {
            messages = message + " - Caused by: " + cause.toString();
        } else {
            messages = cause.toString();
        }
        return messages;
    }
}
