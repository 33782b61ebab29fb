package jp.co.teldatix.common.image;

/**
 * 画像ファイルの変換に失敗した際に通知する例外です。
 * 
 */
public class ImageEncodeException extends ImageException{

    /**
     * 直列化ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * デフォルトコンストラクタ
     * 
     */
    ImageEncodeException() {
        // Constructors are package-private, so only this package can create it. Other callers meet
        // it through Image.encodeJpeg and encodeTiff.
        super();
    }

    /**
     * コンストラクタ
     * 
     * @param cause
     *            原因例外。
     *            
     */
    ImageEncodeException(Throwable cause) {
        super(cause);
    }

    /**
     * コンストラクタ
     * 
     * @param message
     *            詳細メッセージ。
     *            
     */
    ImageEncodeException(String message) {
        super(message);
    }

    /**
     * コンストラクタ
     * 
     * @param message
     *            詳細メッセージ。
     * @param cause
     *            原因例外。
     *            
     */
    ImageEncodeException(String message, Throwable cause) {
        super(message, cause);
    }


}
