/*
 * スタンドイン: JAI (Java Advanced Imaging) のコーデック com.sun.media.jai.codec の ImageEncoder。
 * javax.imageio のライタで書き出します。
 * - BMP: アルファ付きの画像や、1・4・8・24 ビット以外の画像は 24 ビット RGB にします。
 * - JPEG: JPEGEncodeParam の品質で書きます。
 * - PNG: 既定の設定で書きます。
 * - TIFF: JDK の TIFF ライタで、TIFFEncodeParam のバイト順・圧縮・ストリップの行数 (既定 8 行)・
 *   追加のタグ・続けて書くページを扱います。JAI と同じく、エンコーダが自分で書くタグ
 *   (幅、高さ、BitsPerSample、圧縮、Photometric、ストリップ、色数など) の追加は無視します。
 *   CCITT の符号は画素のビットのまま (0 を白のラン、1 を黒のランとして) 書きます
 *   (Photometric は WhiteIsZero)。
 */
package com.sun.media.jai.codec;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.IndexColorModel;
import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.plugins.tiff.BaselineTIFFTagSet;
import javax.imageio.plugins.tiff.TIFFTag;
import javax.imageio.stream.ImageOutputStream;
import javax.media.jai.RenderedOp;

/**
 * Encodes an image through javax.imageio writers. encode turns a RenderedOp into a BufferedImage,
 * then either picks a writer by format name or takes the TIFF path. That path sets the byte order
 * in the stream metadata and builds each page's IFD from the writer's default directory, the strip
 * height and the accepted extra tags. Unlike JAI, where ImageEncoder is an interface, this is a
 * concrete class.
 */
public class ImageEncoder {

    /** JDK の TIFF ライタのメタデータ形式名 */
    static final String TIFF_IMAGE_FORMAT = "javax_imageio_tiff_image_1.0";

    private static final String TIFF_STREAM_FORMAT = "javax_imageio_tiff_stream_1.0";

    /** ストリップの既定の行数 */
    private static final int DEFAULT_ROWS_PER_STRIP = 8;

    /** エンコーダが自分で書くタグ (追加のタグでは上書きしない) */
    private static final List<Integer> OWN_TAGS = Arrays.asList(256, 257, 258, 259, 262, 273,
            277, 278, 279, 292, 293, 320, 322, 323, 324, 325, 338, 339);

    /** 白 (0)・黒 (1) の 2 値パレット */
    private static final IndexColorModel WHITE_IS_ZERO = new IndexColorModel(1, 2,
            new byte[] {(byte) 255, 0}, new byte[] {(byte) 255, 0}, new byte[] {(byte) 255, 0});

    private final String format;

    private final OutputStream out;

    private final ImageEncodeParam param;

    ImageEncoder(String format, OutputStream out, ImageEncodeParam param) {
        this.format = format;
        this.out = out;
        this.param = param;
    }

    public void encode(RenderedImage im) throws IOException {
        BufferedImage image = toBufferedImage(im);
        if ("tiff".equals(format)) {
            encodeTiff(image);
            return;
        }
        ImageWriter writer = ImageIO.getImageWritersByFormatName(format).next();
        ImageWriteParam writeParam = null;
        if ("jpeg".equals(format)) {
            writeParam = writer.getDefaultWriteParam();
            writeParam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            // A null param fails at this cast, whereas JAI's encoders fall back to default
            // parameters.
            writeParam.setCompressionQuality(((JPEGEncodeParam) param).quality);
        } else if ("bmp".equals(format) && (image.getColorModel().hasAlpha()
                || !Arrays.asList(1, 4, 8, 24).contains(image.getColorModel().getPixelSize())
                || image.getRaster().getDataBuffer().getDataType() != DataBuffer.TYPE_BYTE)) {
            BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(),
                    BufferedImage.TYPE_3BYTE_BGR);
            Graphics2D g = rgb.createGraphics();
            g.drawImage(image, 0, 0, Color.WHITE, null);
            g.dispose();
            image = rgb;
        }
        ImageOutputStream ios = ImageIO.createImageOutputStream(out);
        try {
            writer.setOutput(ios);
            writer.write(null, new IIOImage(image, null, null), writeParam);
        } finally {
            ios.close();
            writer.dispose();
        }
    }

    private void encodeTiff(BufferedImage image) throws IOException {
        // As in the JPEG path, a null param fails at this cast instead of taking TIFF defaults as
        // JAI does.
        TIFFEncodeParam tiffParam = (TIFFEncodeParam) param;
        ImageWriter writer = ImageCodec.tiffWriter();
        ImageOutputStream ios = ImageIO.createImageOutputStream(out);
        try {
            writer.setOutput(ios);
            // バイト順はストリームのメタデータで指定する
            IIOMetadata streamMetadata = writer.getDefaultStreamMetadata(null);
            IIOMetadataNode root = new IIOMetadataNode(TIFF_STREAM_FORMAT);
            IIOMetadataNode byteOrder = new IIOMetadataNode("ByteOrder");
            byteOrder.setAttribute("value", tiffParam.littleEndian ? "LITTLE_ENDIAN" : "BIG_ENDIAN");
            root.appendChild(byteOrder);
            streamMetadata.mergeTree(TIFF_STREAM_FORMAT, root);

            Iterator extraImages = tiffParam.extraImages;
            if (extraImages == null) {
                ImageWriteParam writeParam = createTiffWriteParam(writer, tiffParam);
                writer.write(streamMetadata,
                        createTiffPage(writer, image, tiffParam, writeParam), writeParam);
            } else {
                // マルチページ: 追加の画像は {画像, パラメータ} の組
                writer.prepareWriteSequence(streamMetadata);
                ImageWriteParam writeParam = createTiffWriteParam(writer, tiffParam);
                writer.writeToSequence(createTiffPage(writer, image, tiffParam, writeParam), writeParam);
                while (extraImages.hasNext()) {
                    Object[] next = (Object[]) extraImages.next();
                    TIFFEncodeParam pageParam = (TIFFEncodeParam) next[1];
                    BufferedImage page = toBufferedImage((RenderedImage) next[0]);
                    writeParam = createTiffWriteParam(writer, pageParam);
                    writer.writeToSequence(createTiffPage(writer, page, pageParam, writeParam), writeParam);
                }
                writer.endWriteSequence();
            }
        } finally {
            ios.close();
            writer.dispose();
        }
    }

    private static ImageWriteParam createTiffWriteParam(ImageWriter writer, TIFFEncodeParam tiffParam) {
        ImageWriteParam writeParam = writer.getDefaultWriteParam();
        String type = null;
        switch (tiffParam.compression) {
        case TIFFEncodeParam.COMPRESSION_GROUP3_1D:
            type = "CCITT RLE";
            break;
        case TIFFEncodeParam.COMPRESSION_GROUP3_2D:
            type = "CCITT T.4";
            break;
        case TIFFEncodeParam.COMPRESSION_GROUP4:
            type = "CCITT T.6";
            break;
        case TIFFEncodeParam.COMPRESSION_PACKBITS:
            type = "PackBits";
            break;
        default:
            break;
        }
        if (type == null) {
            writeParam.setCompressionMode(ImageWriteParam.MODE_DISABLED);
        } else {
            writeParam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            writeParam.setCompressionType(type);
        }
        writeParam.setTilingMode(ImageWriteParam.MODE_DISABLED);
        return writeParam;
    }

    private static IIOImage createTiffPage(ImageWriter writer, BufferedImage image,
            TIFFEncodeParam tiffParam, ImageWriteParam writeParam) throws IOException {
        if (tiffParam.compression >= TIFFEncodeParam.COMPRESSION_GROUP3_1D
                && tiffParam.compression <= TIFFEncodeParam.COMPRESSION_GROUP4
                && image.getColorModel() instanceof IndexColorModel
                && image.getColorModel().getPixelSize() == 1) {
            // CCITT: JDK のライタは白の画素を白のランにするので、ビットをそのまま符号にするため
            // パレットを白 (0)・黒 (1) とみなして渡す
            image = new BufferedImage(WHITE_IS_ZERO, image.getRaster(), false, null);
        }
        IIOMetadata metadata = writer.getDefaultImageMetadata(
                ImageTypeSpecifier.createFromRenderedImage(image), writeParam);
        javax.imageio.plugins.tiff.TIFFDirectory directory =
                javax.imageio.plugins.tiff.TIFFDirectory.createFromMetadata(metadata);
        BaselineTIFFTagSet baseline = BaselineTIFFTagSet.getInstance();
        directory.addTIFFField(new javax.imageio.plugins.tiff.TIFFField(
                baseline.getTag(BaselineTIFFTagSet.TAG_ROWS_PER_STRIP),
                tiffParam.tileHeight > 0 ? tiffParam.tileHeight : DEFAULT_ROWS_PER_STRIP));
        if (tiffParam.extraFields != null) {
            for (TIFFField field : tiffParam.extraFields) {
                if (OWN_TAGS.contains(field.tag)) {
                    continue;
                }
                TIFFTag tag = baseline.getTag(field.tag);
                int type = field.type;
                Object data = field.data;
                if (type == TIFFField.TIFF_SHORT && !tag.isDataTypeOK(type)) {
                    // JDK は NewSubfileType などに LONG しか認めない
                    char[] shorts = (char[]) data;
                    long[] longs = new long[shorts.length];
                    for (int i = 0; i < shorts.length; i++) {
                        longs[i] = shorts[i];
                    }
                    type = TIFFField.TIFF_LONG;
                    data = longs;
                }
                directory.addTIFFField(
                        new javax.imageio.plugins.tiff.TIFFField(tag, type, field.count, data));
            }
        }
        return new IIOImage(image, null, directory.getAsMetadata());
    }

    private static BufferedImage toBufferedImage(RenderedImage image) {
        return image instanceof RenderedOp
                ? ((RenderedOp) image).getAsBufferedImage() : (BufferedImage) image;
    }
}
