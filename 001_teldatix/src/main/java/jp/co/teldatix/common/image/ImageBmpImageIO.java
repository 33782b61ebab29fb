/*
 * Passes the input through ImageIO before the BMP parsing. convert writes the input bytes to a
 * temp file and lets ImageIO read them in any format it has a reader for. It then writes the image
 * as BMP to a second temp file and returns that file's bytes, which ImageBmp.createPixels then
 * parses.
 */
package jp.co.teldatix.common.image;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.imageio.ImageIO;

import jp.co.teldatix.common.Message;

/**
 * BMP形式の画像ファイルをImageIOを使って管理、操作をします。
 * 
 */
public final class ImageBmpImageIO extends ImageBmp {

    /**
     * コンストラクタ
     * 
     */
    public ImageBmpImageIO(ImageManager imageManager) {
        super(imageManager);
    }

    /**
     * データを変換します。
     * 
     * @param data
     *            Bmpデータ
     * @return ImageIO変換データ
     * @exception ImageException
     *                画像の作成に失敗した場合に通知される例外です。
     */
    protected byte[] convert(final byte[] data) throws ImageException {

        byte[] pixlesData;
        File tempData = null;
        File tempBmp = null;
        FileOutputStream fos = null;
        FileInputStream fis = null;
        try {
            tempData = imageManager.createTempImageFile();
            fos = new FileOutputStream(tempData);
            fos.write(data);
            fos.close();
            fos = null;

            BufferedImage bimg = null;

            File temp = new File(imageManager.getWorkPath());
            // setCacheDirectory is a global ImageIO setting, so it applies to every ImageIO user
            // in the JVM.
            ImageIO.setCacheDirectory(temp);

            bimg = ImageIO.read(tempData);

            tempBmp = imageManager.createTempImageFile();

            // If no reader accepts the data, read returns null, and write then throws an
            // IllegalArgumentException, which ends as a CreateImageException.
            ImageIO.write(bimg, "bmp", (File) tempBmp);
            fis = new FileInputStream(tempBmp);
            pixlesData = new byte[(int) tempBmp.length()];
            fis.read(pixlesData);
            fis.close();
            fis = null;
            return (byte[]) pixlesData.clone();
        } catch (Throwable th) {
            // Any Throwable, errors included, becomes a CreateImageException. On every path, the
            // finally block closes the open streams and deletes both temp files.
            throw new CreateImageException(Message
                            .getString("image.ImageBmpImageIO.1"), //$NON-NLS-1$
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
            if (tempData != null) {
                imageManager.deleteTempImageFile(tempData);
            }
            if (tempBmp != null) {
                imageManager.deleteTempImageFile(tempBmp);
            }
        }
    }
}
