/*
 * スタンドイン: Jimi (Sun の画像ライブラリ com.sun.jimi.core, 配布終了) の Jimi。
 * 読み込み・書き出しは javax.imageio で行います。Jimi と同じく getImage は例外を投げず、
 * 読めない入力は書き出し (putImage) の時点で JimiException になります。
 */
package com.sun.jimi.core;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.ImageProducer;
import java.awt.image.PixelGrabber;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class Jimi {

    private Jimi() {
    }

    /** ファイルから画像を読み込みます (読めない場合は null)。 */
    public static Image getImage(String filename) {
        try {
            return ImageIO.read(new File(filename));
        } catch (IOException e) {
            return null;
        }
    }

    /** ストリームから画像を読み込みます (読めない場合は null)。 */
    public static Image getImage(InputStream in) {
        try {
            return ImageIO.read(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 画像を MIME タイプの形式でファイルに書き出します。アルファ付きの画像や、1・4・8・24 ビット
     * 以外の画像は 24 ビット RGB にして書きます (BMP に書けるように)。
     */
    public static void putImage(String mimeType, Image image, String filename) throws JimiException {
        // This stub writes only a BufferedImage. Any other Image, such as a Toolkit image, throws
        // JimiException, and so does the null that getImage gives for unreadable input, while Jimi
        // writes any Image through its ImageProducer.
        if (!(image instanceof BufferedImage)) {
            throw new JimiException("Unable to read the image for " + filename);
        }
        BufferedImage bi = (BufferedImage) image;
        int bits = bi.getColorModel().getPixelSize();
        if (bi.getColorModel().hasAlpha() || (bits != 1 && bits != 4 && bits != 8 && bits != 24)
                || bi.getRaster().getDataBuffer().getDataType() != DataBuffer.TYPE_BYTE) {
            BufferedImage rgb = new BufferedImage(bi.getWidth(), bi.getHeight(),
                    BufferedImage.TYPE_3BYTE_BGR);
            Graphics2D g = rgb.createGraphics();
            g.drawImage(bi, 0, 0, Color.WHITE, null);
            g.dispose();
            bi = rgb;
        }
        ImageWriter writer = ImageIO.getImageWritersByMIMEType(mimeType).next();
        try {
            File file = new File(filename);
            file.delete();
            ImageOutputStream ios = ImageIO.createImageOutputStream(file);
            try {
                writer.setOutput(ios);
                writer.write(bi);
            } finally {
                ios.close();
                writer.dispose();
            }
        } catch (IOException e) {
            throw new JimiException(e.toString());
        }
    }

    /** ImageProducer の画素を RGB で取り込みます。 */
    public static RasterImage createRasterImage(ImageProducer producer) throws JimiException {
        PixelGrabber pg = new PixelGrabber(
                Toolkit.getDefaultToolkit().createImage(producer), 0, 0, -1, -1, true);
        try {
            if (!pg.grabPixels()) {
                throw new JimiException("Unable to grab the pixels");
            }
        } catch (InterruptedException e) {
            throw new JimiException(e.toString());
        }
        int w = pg.getWidth();
        int h = pg.getHeight();
        RasterImage raster = new RasterImage(w, h);
        raster.setRGB(0, 0, w, h, (int[]) pg.getPixels(), 0, w);
        return raster;
    }
}
