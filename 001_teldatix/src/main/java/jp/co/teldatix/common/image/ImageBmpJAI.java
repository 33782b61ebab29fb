/*
 * Passes the input through JAI before the BMP parsing. convert decodes the input bytes with the
 * JAI stream operation, encodes the image as BMP into a temp file, and returns that file's bytes
 * for ImageBmp.createPixels to parse. Failures of any kind become a CreateImageException, and the
 * temp file is deleted in finally on every path.
 */
package jp.co.teldatix.common.image;

import com.sun.media.jai.codec.SeekableStream;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.media.jai.JAI;
import javax.media.jai.RenderedOp;
import javax.media.jai.util.ImagingListener;

import jp.co.teldatix.common.Message;

/**
 * BMP形式の画像ファイルをJAI(Java Advanced Image)を使って管理、操作をします。
 * <p>
 * JAI はJava の画像関係のライブラリです。
 * <p>
 * 
 */
public final class ImageBmpJAI extends ImageBmp {

    /**
     * コンストラクタ
     * 
     */
    public ImageBmpJAI(ImageManager imageManager) {
        super(imageManager);
    }

    /**
     * データを変換します。
     * 
     * @param data
     *            Bmpデータ
     * @return BMP変換データ
     * @exception ImageException
     *                画像の作成に失敗した場合に通知される例外です。
     */
    protected byte[] convert(final byte[] data) throws ImageException {

        byte[] pixlesData;
        File tempBmp = null;
        ByteArrayInputStream bais = null;
        FileOutputStream fos = null;
        FileInputStream fis = null;

        try {

            // エラー出力簡略化
            JAI.getDefaultInstance().setImagingListener(
                            new ImagingListener() {
                                // The listener is set on JAI's shared default instance, so later
                                // JAI calls anywhere in the process use it too. Returning true
                                // reports each error as handled.
                                @Override
                                public boolean errorOccurred(String message,
                                                Throwable thrown,
                                                Object where,
                                                boolean isRetryable)
                                                throws RuntimeException {
                                    return true;
                                }
                            });

            bais = new ByteArrayInputStream(data);

            // Passing true asks for a seekable stream that supports seeking backwards over the
            // byte input.
            RenderedOp op = JAI.create("stream", SeekableStream //$NON-NLS-1$
                            .wrapInputStream(bais, true));
            // Closing a ByteArrayInputStream has no effect, so the data stays readable when the
            // encode step renders the operation.
            bais.close();
            bais = null;

            tempBmp = imageManager.createTempImageFile();
            fos = new FileOutputStream(tempBmp);
            // Writes the image to fos as BMP with default encode parameters; the file is then read
            // back whole.
            JAI.create("encode", op, fos, "bmp", null); //$NON-NLS-1$ //$NON-NLS-2$
            fos.close();
            fos = null;

            fis = new FileInputStream(tempBmp);
            pixlesData = new byte[(int) tempBmp.length()];
            fis.read(pixlesData);
            fis.close();
            fis = null;
            return (byte[]) pixlesData.clone();

        } catch (Throwable th) {
            // Errors as well as exceptions are caught here and become a CreateImageException
            // carrying the original as its cause.
            throw new CreateImageException(Message
                            .getString("image.ImageBmpJAI.3"), //$NON-NLS-1$
                            th);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception ex) {
                }
                fis = null;
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ex) {
                }
                fos = null;
            }
            if (bais != null) {
                try {
                    bais.close();
                } catch (Exception ex) {
                }
                bais = null;
            }
            if (tempBmp != null) {
                imageManager.deleteTempImageFile(tempBmp);
            }
        }
    }
}
