/*
 * スタンドイン: JAI (Java Advanced Imaging, javax.media.jai) の JAI。
 * 呼ばれる 2 つの演算だけを持ちます。"stream" は SeekableStream の画像を javax.imageio で
 * デコードする RenderedOp を返し (デコードは描画するときに行います)、"encode" は
 * ImageCodec のエンコーダ (BMP, JPEG, PNG, TIFF) ですぐに書き出します。
 * 演算が失敗すると、ImagingListener に知らせてから RuntimeException を投げます。
 */
package javax.media.jai;

import java.awt.image.RenderedImage;
import java.io.OutputStream;

import javax.media.jai.util.ImagingListener;

import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageEncodeParam;
import com.sun.media.jai.codec.ImageEncoder;
import com.sun.media.jai.codec.SeekableStream;

public class JAI {

    private static final JAI DEFAULT_INSTANCE = new JAI();

    private ImagingListener imagingListener;

    private JAI() {
    }

    public static JAI getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public void setImagingListener(ImagingListener imagingListener) {
        this.imagingListener = imagingListener;
    }

    /**
     * "stream": param は画像データの SeekableStream。
     */
    public static RenderedOp create(String opName, Object param) {
        return new RenderedOp((SeekableStream) param);
    }

    /**
     * "encode": param1 は出力先の OutputStream、param2 は形式名、param3 は ImageEncodeParam (null 可)。
     */
    public static RenderedOp create(String opName, RenderedImage src,
            Object param1, Object param2, Object param3) {
        ImageEncoder encoder = ImageCodec.createImageEncoder((String) param2,
                (OutputStream) param1, (ImageEncodeParam) param3);
        try {
            encoder.encode(src);
        } catch (Exception e) {
            throw failed(opName, e, src);
        }
        return new RenderedOp(src);
    }

    /** 演算の失敗をリスナに知らせ、投げる例外を返します。 */
    static RuntimeException failed(String opName, Exception cause, Object where) {
        String message = "Operation \"" + opName + "\" failed: " + cause;
        if (DEFAULT_INSTANCE.imagingListener != null) {
            DEFAULT_INSTANCE.imagingListener.errorOccurred(message, cause, where, false);
        }
        return new RuntimeException(message, cause);
    }
}
