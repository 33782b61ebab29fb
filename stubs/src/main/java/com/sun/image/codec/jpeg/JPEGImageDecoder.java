/*
 * スタンドイン: Sun の JPEG コーデック (com.sun.image.codec.jpeg, JDK 7 で削除) の JPEGImageDecoder。
 * javax.imageio の JPEG リーダでデコードします。元のコーデックと同じく、SOI マーカ (FF D8) で
 * 始まらないデータや読めない JPEG には ImageFormatException を投げます。
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.IIOException;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;

public class JPEGImageDecoder {

    private final InputStream in;

    private JPEGDecodeParam param;

    JPEGImageDecoder(InputStream in) {
        this.in = in;
    }

    /** 最後にデコードした画像のパラメータ (デコード前は null) */
    public JPEGDecodeParam getJPEGDecodeParam() {
        // Only the frame component count is kept here, unlike the Sun codec's JPEGDecodeParam,
        // which also reports density, subsampling, restart interval and the quantisation and
        // Huffman tables.
        return param;
    }

    public BufferedImage decodeAsBufferedImage() throws IOException, ImageFormatException {
        ImageInputStream iis = ImageIO.createImageInputStream(in);
        ImageReader reader = ImageIO.getImageReadersByFormatName("jpeg").next();
        try {
            int b0 = iis.read();
            int b1 = iis.read();
            if (b0 != 0xFF || b1 != 0xD8) {
                throw new ImageFormatException(String.format(
                        "Not a JPEG file: starts with 0x%02x 0x%02x", b0 & 0xff, b1 & 0xff));
            }
            iis.seek(0);
            reader.setInput(iis);
            BufferedImage image = reader.read(0);
            IIOMetadataNode tree = (IIOMetadataNode) reader.getImageMetadata(0)
                    .getAsTree("javax_imageio_jpeg_image_1.0");
            IIOMetadataNode sof = (IIOMetadataNode) tree.getElementsByTagName("sof").item(0);
            param = new JPEGDecodeParam(Integer.parseInt(sof.getAttribute("numFrameComponents")));
            return image;
        } catch (IIOException e) {
            // 壊れた JPEG・扱えない色空間 (CMYK など)
            ImageFormatException ex = new ImageFormatException(e.getMessage());
            ex.initCause(e);
            throw ex;
        } finally {
            reader.dispose();
            iis.close();
        }
    }
}
