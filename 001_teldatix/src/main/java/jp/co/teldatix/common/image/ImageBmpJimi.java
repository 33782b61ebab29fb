/*
 * Passes the input through Jimi before the BMP parsing. convert loads the input as a
 * java.awt.Image, writes it as BMP to a temp file, and returns that file's bytes for
 * ImageBmp.createPixels to parse. Input that already starts with 'BM' is loaded from a temp file
 * by path; any other input is read straight from a byte stream.
 */
package jp.co.teldatix.common.image;

import com.sun.jimi.core.Jimi;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import jp.co.teldatix.common.Message;

/**
 * BMP形式の画像ファイルをJimiを使って管理、操作をします。
 * <p>
 * Jimi はJava の画像用ライブラリです。
 * <p>
 * 
 */
public final class ImageBmpJimi extends ImageBmp {

    /**
     * コンストラクタ
     * 
     */
    public ImageBmpJimi(ImageManager imageManager) {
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
        File tempData = null;
        File tempBmp = null;
        ByteArrayInputStream bais = null;
        FileOutputStream fos = null;
        FileInputStream fis = null;

        java.awt.Image image = null;

        try {

            // Reading data[1] needs two bytes; a shorter array throws an index error that ends as
            // a CreateImageException.
            if (data[0] == 'B' && data[1] == 'M') {

                tempData = imageManager.createTempImageFile(); // 一時ファイルを作成
                fos = new FileOutputStream(tempData);
                fos.write(data);
                fos.close();
                fos = null;

                image = Jimi.getImage(tempData.getAbsolutePath());
            } else {
                bais = new ByteArrayInputStream(data);
                image = Jimi.getImage(bais);
            }
            tempBmp = imageManager.createTempImageFile(); // 一時ファイルを作成
            // image/bmp selects the output format. The byte stream, if one was used, is closed
            // only after this write.
            Jimi.putImage("image/bmp", image, tempBmp.getAbsolutePath()); //$NON-NLS-1$
            if (bais != null) {
                bais.close();
                bais = null;
            }
            fis = new FileInputStream(tempBmp);
            pixlesData = new byte[(int) tempBmp.length()];
            fis.read(pixlesData);
            fis.close();
            fis = null;
            return (byte[]) pixlesData.clone();
        } catch (Throwable th) {
            // Any Throwable becomes a CreateImageException. The finally block closes whatever is
            // open and deletes each temp file that was created, so neither outlives the call.
            throw new CreateImageException(Message
                            .getString("image.ImageBmpJimi.1"), //$NON-NLS-1$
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
            if (tempData != null) {
                imageManager.deleteTempImageFile(tempData);
            }
            if (tempBmp != null) {
                imageManager.deleteTempImageFile(tempBmp);
            }
        }
    }
}
