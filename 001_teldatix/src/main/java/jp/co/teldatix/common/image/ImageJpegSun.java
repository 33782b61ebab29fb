/*
 * Decodes JPEG bytes into the internal Image form using the com.sun.image.codec.jpeg codec. The
 * image is decoded to a BufferedImage, PixelGrabber copies it into packed ARGB ints, and these are
 * split into one gray byte or three RGB bytes per pixel. The JPEG's component count decides
 * between the two. Decoder format errors, NoClassDefFoundError and InternalError surface as
 * CreateImageException, and other failures as ImageException.
 */
package jp.co.teldatix.common.image;

import com.sun.image.codec.jpeg.ImageFormatException;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageDecoder;

import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.awt.image.PixelGrabber;
import java.io.ByteArrayInputStream;

import jp.co.teldatix.common.Message;

/**
 * Sun準拠のJPEG形式画像ファイルの管理、操作をします。
 * 
 */
public final class ImageJpegSun extends Image {

    /**
     * コンストラクタ
     * 
     */
	public ImageJpegSun(ImageManager imageManager) {
        super(imageManager);
    }

    /**
     * データより画像の画素情報を作成します。Sun の JPEG コーデックを利用します。
     * 
     * @param data
     *            画像ファイルを読み込んだバイナリデータ
     * @exception ImageException
     *                画像の作成に失敗した場合に通知される例外です。
     */
    public void createPixels(final byte[] data) throws ImageException {
        try {

            init();

            if (data == null || data.length == 0) {
                throw new IllegalArgumentException(String.valueOf(data));
            }

            ByteArrayInputStream bais = new ByteArrayInputStream(data);

            JPEGImageDecoder decoder = JPEGCodec.createJPEGDecoder(bais);

            BufferedImage image = decoder.decodeAsBufferedImage();
            // The component count is read from the decode parameters after decoding; 1 selects
            // grayscale output, and any other count selects RGB.
            int colorId = decoder.getJPEGDecodeParam().getNumComponents();

            bais.close();

            width = image.getRaster().getWidth();
            height = image.getRaster().getHeight();

            int[] tmpPixels = new int[width * height];
            // Grabs with the default RGB model and a scan width of width, so tmpPixels holds one
            // 0xAARRGGBB value per pixel, row by row.
            PixelGrabber pg = new PixelGrabber(image, 0, 0, width, height,
                            tmpPixels, 0, width);
            try {
                pg.grabPixels();
            } catch (InterruptedException e) {
                throw new ImageException(e);
            }

            // An aborted grab throws an ImageException without a message, which the catch below
            // passes on unchanged.
            if ((pg.getStatus() & ImageObserver.ABORT) != 0) {
                throw new ImageException();
            }

            if (colorId == 1) { // グレースケール
                pixels = new byte[width * height];
                for (int i = 0; i < tmpPixels.length; i++) {
                    // Keeps the low 8 bits, the blue channel, as the gray value.
                    pixels[i] = (byte) (tmpPixels[i] & 0xff);
                }
                colorSpace = Image.CS_DEVICEGRAY;
            } else {
                pixels = new byte[width * height * 3];
                int index = 0;
                for (int i = 0; i < tmpPixels.length; i++) {
                    index = i * 3;
                    // Unpacks 0xFF336699 into 0x33, 0x66 and 0x99 at index i * 3.
                    pixels[index] = (byte) ((tmpPixels[i] >> 16) & 0xff);
                    pixels[index + 1] = (byte) ((tmpPixels[i] >> 8) & 0xff);
                    pixels[index + 2] = (byte) (tmpPixels[i] & 0xff);
                }
                colorSpace = Image.CS_DEVICERGB;
            }

            bitsPerComponent = 8;
            reversal = false;

        } catch (ImageFormatException ex) {
            // 想定内の例外処理
            throw new CreateImageException(Message
                            .getString("image.ImageJpegSun.0"), ex);//$NON-NLS-1$
        } catch (NoClassDefFoundError ex) {
            // 想定内の例外処理
            throw new CreateImageException(ex);
        } catch (InternalError ex) {
            // 想定内の例外処理(誤ったJPEGデータ)
            throw new CreateImageException(ex);
        } catch (ImageException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ImageException(Message
                            .getString("image.ImageJpegSun.1"), ex);//$NON-NLS-1$
        }
    }
}
