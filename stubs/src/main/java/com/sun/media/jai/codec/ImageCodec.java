/*
 * スタンドイン: JAI (Java Advanced Imaging) のコーデック com.sun.media.jai.codec の ImageCodec。
 * 形式名 (BMP, JPEG, PNG, TIFF) に応じたエンコーダを作ります。
 */
package com.sun.media.jai.codec;

import java.io.OutputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;

public class ImageCodec {

    private ImageCodec() {
    }

    public static ImageEncoder createImageEncoder(String name, OutputStream dst, ImageEncodeParam param) {
        return new ImageEncoder(name.toLowerCase(), dst, param);
    }

    /**
     * JDK の TIFF ライタ (javax.imageio.plugins.tiff のタグとメタデータを使うもの) を返します。
     */
    static ImageWriter tiffWriter() {
        Iterator<ImageWriter> it = ImageIO.getImageWritersByFormatName("tiff");
        while (it.hasNext()) {
            ImageWriter writer = it.next();
            if (ImageEncoder.TIFF_IMAGE_FORMAT.equals(
                    writer.getOriginatingProvider().getNativeImageMetadataFormatName())) {
                return writer;
            }
        }
        throw new IllegalStateException("No TIFF writer");
    }
}
