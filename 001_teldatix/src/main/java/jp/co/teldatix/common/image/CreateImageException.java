package jp.co.teldatix.common.image;

/**
 * 画像ファイルの読み込みに失敗した際に通知する例外です。
 * 
 */
public class CreateImageException extends ImageException {

    /** 
     * 直列化ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * デフォルトコンストラクタ
     * 
     */
    CreateImageException() {
        // Constructors are package-private, so only classes in this package can raise this
        // exception. Code elsewhere can only catch it.
        super();
    }

    /**
     * コンストラクタ
     * 
     * @param cause
     *            原因例外
     *            
     */
    CreateImageException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタ
     * 
     * @param message
     *            詳細メッセージ
     *            
     */
    CreateImageException(String message) {
        super(message);
    }

    /**
     * コンストラクタ
     * 
     * @param message
     *            詳細メッセージ
     * @param cause
     *            原因例外
     *            
     */
    CreateImageException(String message, Throwable cause) {
        super(message, cause);
    }

}
