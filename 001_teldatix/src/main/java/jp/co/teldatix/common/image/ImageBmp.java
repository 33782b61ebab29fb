/*
 * Decodes BMP bytes into the internal raw form that Image holds. createPixels first passes the
 * bytes through convert, which here only copies them and which subclasses override to re-encode
 * the input as BMP through an image library. It then reads the file header, picks the Windows or
 * OS/2 header layout, and branches on the bit count to one of four row converters. Each converter
 * sets colorSpace, bitsPerComponent and reversal and fills pixels top row first, and setClut loads
 * the palette for indexed depths. The 1-bit and 24-bit paths also keep the converted bytes in a
 * temp file, which Image.close deletes.
 */
package jp.co.teldatix.common.image;

import java.awt.Color;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;

import jp.co.teldatix.common.Message;

/**
 * BMP形式の画像ファイルの管理、操作をします。
 * 
 */
public class ImageBmp extends Image {

    // BMP 処理定数
    private static final char HEADER_B = 'B';

    private static final char HEADER_M = 'M';

    private static final int OFFSET_B = 0;

    private static final int OFFSET_M = 1;

    // BMP オフセット位置
    private static final int OFFSET_IMAGE = 10;

    /**
     * Offsets in the Windows layout, where the info header starts at byte 14. Only the low two
     * bytes of width and height are read, and the bit count sits at 28.
     */
    private static final int OFFSET_WIDTH = 18;

    private static final int OFFSET_HEIGHT = 22;

    private static final int OFFSET_COLOR = 28;

    private static final int OFFSET_CLUT = 54;

    // BMP OS2 オフセット位置
    private static final int OFFSET_WIDTH_OS2 = 18;

    /**
     * OS/2 core-header offsets: width and height are 2 bytes each, the bit count is at 24, and
     * 3-byte palette entries start at 26.
     */
    private static final int OFFSET_HEIGHT_OS2 = 20;

    private static final int OFFSET_COLOR_OS2 = 24;

    private static final int OFFSET_CLUT_OS2 = 26;

    /**
     * Low byte of the compression field in the Windows info header; only isRLE reads it.
     */
    private static final int OFFSET_COMPRESS = 30;

    /**
     * Added when the low byte reads as negative, which undoes Java's sign extension; see the width
     * example in createPixels.
     */
    private static final int SIZE_ADJUST = 256;

    /**
     * Length of the file header. The byte at this offset is the low byte of the info-header size,
     * and a value of 12 selects the OS/2 layout below.
     */
    protected static final int OFFSET_HEADER_SIZE = 14;

    public ImageBmp(ImageManager imageManager) {
        super(imageManager);
    }

    /**
     * データより、指定デコードライブラリにて画像の画素情報を作成します。
     * 
     * @param data
     *            画像データ
     * @exception CreateImageException
     *                画像の作成に失敗した場合に通知される例外です。
     * @exception ImageException
     *                システムエラーの場合に通知される例外です。
     */
    public void createPixels(byte[] data) throws ImageException {
        // Any ImageException, including CreateImageException, passes through unchanged. Any other
        // exception is wrapped as an ImageException; this covers the IllegalArgumentException for
        // null or empty input and index errors on truncated data.
        try {
            // Clears fields left from an earlier decode; width and height return to NO_IMAGE.
            init();
            if (data == null || data.length == 0) {
                throw new IllegalArgumentException(String.valueOf(data));
            }
            // コンバート
            byte[] convData = convert(data);
            // オリジナルの場合とコンバートした場合を共用
            data = convData;
            // ヘッダチェック
            if (0 >= data.length || 1 >= data.length
                            || HEADER_B != data[OFFSET_B]
                            || HEADER_M != data[OFFSET_M]) {
                // The check runs on the converted bytes, so input of another format passes when a
                // subclass's convert re-encodes it as BMP. At least two bytes are required.
                throw new CreateImageException(Message
                                .getString("image.ImageBmp.0"));//$NON-NLS-1$
            }

            // Pixel-data offset, built from the 4 little-endian bytes at 10, each masked to 0..255
            // before shifting. For example, 36 04 00 00 gives 0x436 = 1078, which is 14 + 40 + 256
            // * 4 for an 8-bit Windows file.
            int offsetB = (((int) data[OFFSET_IMAGE] & 0xff))
                            + (((int) data[OFFSET_IMAGE + 1] & 0xff) << 8)
                            + (((int) data[OFFSET_IMAGE + 2] & 0xff) << 16)
                            + (((int) data[OFFSET_IMAGE + 3] & 0xff) << 24);

            int color = 0;

            boolean os2Bmp;
            // 縦横サイズ色数取得
            if (data[OFFSET_HEADER_SIZE] == 12) { // OS/2 を単純に判断
                // Width comes from two little-endian bytes, with SIZE_ADJUST correcting the signed
                // low byte. For example, low 0x90 (read as -112) and high 0x01 give 256 - 112 +
                // 256 = 400.
                width = (data[OFFSET_WIDTH_OS2] < 0 ? SIZE_ADJUST : 0)
                                + data[OFFSET_WIDTH_OS2]
                                + data[OFFSET_WIDTH_OS2 + 1] * 256;
                height = (data[OFFSET_HEIGHT_OS2] < 0 ? SIZE_ADJUST : 0)
                                + data[OFFSET_HEIGHT_OS2]
                                + data[OFFSET_HEIGHT_OS2 + 1] * 256;
                // Bit count from the low byte of the field; the switch below branches on it.
                color = data[OFFSET_COLOR_OS2];
                os2Bmp = true;
            } else {
                width = (data[OFFSET_WIDTH] < 0 ? SIZE_ADJUST : 0)
                                + data[OFFSET_WIDTH]
                                + data[OFFSET_WIDTH + 1] * 256;
                height = (data[OFFSET_HEIGHT] < 0 ? SIZE_ADJUST : 0)
                                + data[OFFSET_HEIGHT]
                                + data[OFFSET_HEIGHT + 1] * 256;
                color = data[OFFSET_COLOR];
                os2Bmp = false;
            }

            // Zero or negative sizes are rejected before any buffer is sized from them; a negative
            // size arises when the high byte is 0x80 or more.
            if (0 >= width || 0 >= height) {
                throw new CreateImageException(Message
                                .getString("image.ImageBmp.1"));//$NON-NLS-1$
            }

            // ビット数別処理
            switch (color) {
            // Only depths 1, 4, 8 and 24 are handled. Any other count, such as 16 or 32, reaches
            // the default and fails with a CreateImageException that has no message.
            case 1: // 1bit (モノクロ)
                createPixelsBmp1(data, offsetB, os2Bmp);
                break;
            case 4: // 4bit (16色)
                createPixelsBmp4(data, offsetB, os2Bmp);
                break;
            case 8: // 8bit (256色)
                createPixelsBmp8(data, offsetB, os2Bmp);
                break;
            case 24: // 24bit (TrueColor)
                createPixelsBmp24(data, offsetB);
                break;
            default:
                throw new CreateImageException();
            }
        } catch (CreateImageException ex) {
            // 想定内の例外処理
            throw ex;
        } catch (ImageException ex) {
            // 想定内の例外処理
            throw ex;
        } catch (Exception ex) {
            throw new ImageException(Message
                            .getString("image.ImageBmp.2"), ex);//$NON-NLS-1$
        }
    }

    /**
     * 24bit Bmpデータを変換します。
     * 
     * @param data
     *            Bmpデータ
     * @param offset
     *            データのオフセット
     * @exception ImageException
     *                画像の作成に失敗した場合に通知される例外です。
     */
    private void createPixelsBmp24(byte[] data, final int offset)
                    throws ImageException {
        int x, y, adr;

        // Output is 3 bytes per pixel in R, G, B order, top row first, with no row padding; BMP
        // rows are padded and stored bottom row first.
        colorSpace = Image.CS_DEVICERGB; // 色空間
        bitsPerComponent = 8; // 1ピクセルの階調
        reversal = false; // 反転

        // 横ライン数(Byte)
        int iLineSize = width * 3;

        // データライン数(Byte)
        int iLineDataSize = iLineSize;

        // Windows のデータは 4 の倍数になる。
        if ((iLineDataSize & 0x03) != 0) {
            // Rounds the row length up to a multiple of 4. For width 5 the row is 15 bytes, then
            // (15 >> 2) + 1 = 4, and 4 << 2 = 16.
            iLineDataSize = ((iLineDataSize >> 2) + 1) << 2;
        }

        pixels = new byte[width * height * 3];

        // File row y goes to output row height - y - 1, so the last stored row becomes the first.
        // adr points at the blue byte of pixel x in that file row.
        for (y = height - 1; y >= 0; y--) {
            for (x = 0; x < width; x++) {
                adr = offset + (x * 3) + y * iLineDataSize;
                // getColorRGB packs the stored B, G, R bytes as 0xRRGGBB, and Color splits that
                // value back into its components.
                Color color = new Color(getColorRGB(data, adr));
                this.pixels[x * 3
                                + (height - y - 1) * width * 3
                                + 0] = (byte) color.getRed();
                this.pixels[x * 3
                                + (height - y - 1) * width * 3
                                + 1] = (byte) color.getGreen();
                this.pixels[x * 3
                                + (height - y - 1) * width * 3
                                + 2] = (byte) color.getBlue();
            }
        }

        // Keeps the whole converted BMP in a temp file. Any failure here is swallowed and leaves
        // tempFile null, so the decode still succeeds without the file.
        try {
            this.tempFile = imageManager.createTempImageFile();

            BufferedOutputStream bos = new BufferedOutputStream(
                            new FileOutputStream(this.tempFile));
            try {
                bos.write(data);
            } finally {
                bos.close();
            }
        } catch (Exception e) {
            // 例外は排除
            this.tempFile = null;
        }

    }

    /**
     * 8bit Bmpデータを変換します。
     * 
     * @param data
     *            Bmpデータ
     * @param offset
     *            データのオフセット
     * @param os2Bmp
     *            OS/2データ
     * @exception ImageException
     *                画像の作成に失敗した場合に通知される例外です。
     */
    private void createPixelsBmp8(byte[] data, final int offset,
                    final boolean os2Bmp) throws ImageException {

        // One byte per pixel holding a palette index; the index values are copied as they are.
        colorSpace = Image.CS_DEVICEPALETTE; // 色空間
        bitsPerComponent = 8; // 1ピクセルの階調
        reversal = false; // 反転

        // パレット設定
        palette = new int[256];
        for (int i = 0; i < 256; i++) {
            palette[i] = 0;
        }
        // Palette entries beyond those that fit between the header and the pixel offset stay 0.
        setClut(data, palette, offset, os2Bmp);

        // Windows のデータは 4 の倍数に
        int linebyte = ((width + 3) / 4) * 4;
        // linebyte is the file's row stride, padded to 4 bytes: width 5 gives 8. File row y goes
        // to output row height - y - 1, and output rows are width bytes apart.
        pixels = new byte[linebyte * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int adr = offset + x + y * linebyte;
                pixels[width * (height - y - 1) + x] = data[adr];
            }
        }

    }

    /**
     * 4bit Bmpデータを変換します。
     * 
     * @param data
     *            Bmpデータ
     * @param offset
     *            データのオフセット
     * @param os2Bmp
     *            OS/2データ
     * @exception ImageException
     *                画像の作成に失敗した場合に通知される例外です。
     */
    private void createPixelsBmp4(byte[] data, final int offset,
                    final boolean os2Bmp) throws ImageException {

        // Two pixels per byte. Whole bytes are copied, so the nibble order is the one in the file.
        colorSpace = Image.CS_DEVICEPALETTE; // 色空間
        bitsPerComponent = 4; // 1ピクセルの階調
        reversal = false; // 反転

        // パレット設定
        palette = new int[16];
        setClut(data, palette, offset, os2Bmp);

        // Windows のデータは 4 の倍数
        int linebyteOrigin = ((width + 7) / 8) * 4;

        // pixles用にコンバート
        int linebyte = (width + 1) / 2;
        // A 4-bit row needs width / 2 bytes rounded up, padded in the file to 4. Width 5 gives
        // linebyteOrigin ((5 + 7) / 8) * 4 = 4 and linebyte (5 + 1) / 2 = 3, so only the first 3
        // bytes of each file row are kept.
        pixels = new byte[linebyte * height];

        // Walks file rows from the last, which is the top of the image, so the output is top-down.
        for (int y = height - 1; y >= 0; y--) {
            for (int x = 0; x < linebyte; x++) {
                int adr = offset + x + y * linebyteOrigin;
                pixels[linebyte * (height - y - 1) + x] = data[adr];
            }
        }
    }

    /**
     * 1bit Bmpデータを変換します。
     * 
     * @param data
     *            Bmpデータ
     * @param offset
     *            データのオフセット
     * @param os2Bmp
     *            OS/2データ
     * @exception ImageException
     *                画像の作成に失敗した場合に通知される例外です。
     */
    private void createPixelsBmp1(byte[] data, final int offset,
                    final boolean os2Bmp) throws ImageException {
        // パレット
        palette = new int[2];
        // The palette is read first because its two entries decide the colour space.
        setClut(data, palette, offset, os2Bmp);

        // パレットが白黒の場合はグレースケール扱いとし、白が先頭の場合は反転
        if (palette[0] == 0x000000) {
            // Black then white is plain grayscale. White then black is grayscale with reversal
            // set, since index 0 is white. Any other pair keeps the palette.
            if (palette[1] == 0xffffff) {
                colorSpace = Image.CS_DEVICEGRAY; // 色空間
                reversal = false; // 反転
            } else {
                colorSpace = Image.CS_DEVICEPALETTE;
                reversal = false;
            }
        } else if (palette[0] == 0xffffff) {
            if (palette[1] == 0x000000) {
                colorSpace = Image.CS_DEVICEGRAY;
                reversal = true;
            } else {
                colorSpace = Image.CS_DEVICEPALETTE;
                reversal = false;
            }
        } else {
            colorSpace = Image.CS_DEVICEPALETTE;
            reversal = false;
        }

        bitsPerComponent = 1; // 1ピクセルの階調

        // Windows のデータは 4 の倍数
        int linebyteOrigin = ((width + 31) / 32) * 4;
        // pixles用にコンバート
        int linebyte = (width + 7) / 8;
        // Eight pixels per byte, padded in the file to 4 bytes. Width 10 gives linebyteOrigin ((10
        // + 31) / 32) * 4 = 4 and linebyte (10 + 7) / 8 = 2.
        pixels = new byte[linebyte * height];
        for (int y = height - 1; y >= 0; y--) {
            for (int x = 0; x < linebyte; x++) {
                int adr = offset + x + y * linebyteOrigin;
                pixels[linebyte * (height - y - 1) + x] = data[adr];
            }
        }

        // As in the 24-bit path, the converted BMP is kept in a temp file, and a write failure
        // only leaves tempFile null.
        try {
            this.tempFile = imageManager.createTempImageFile();
            BufferedOutputStream bos = new BufferedOutputStream(
                            new FileOutputStream(this.tempFile));
            try {
                bos.write(data);
            } finally {
                bos.close();
            }
        } catch (Exception e) {
            // 例外は排除
            this.tempFile = null;
        }

    }

    /**
     * BMPファイルパレットデータを変換します。
     * 
     * @param data
     *            Bmpデータ
     * @param clut
     *            パレットの格納先
     * @param offset
     *            オフセット値
     * @param os2Bmp
     *            OS/2データ
     */
    private void setClut(byte[] data, final int[] clut, final int offset,
                    final boolean os2Bmp) {
        // Fills clut from the bytes between the end of the header and the pixel data at offset.
        // The number of entries comes from the size of that gap.
        int i, length = 0;

        if (os2Bmp) {
            // OS/2 entries are 3 bytes each, starting at byte 26. A 1-bit file with pixels at 32
            // gives (32 - 26) / 3 = 2 entries.
            length = (offset - OFFSET_CLUT_OS2) / 3;
            for (i = 0; i < length; i++) {
                clut[i] = getColorRGB(data, OFFSET_CLUT_OS2 + (i * 3));
            }
        } else {
            // Windows entries are 4 bytes and begin after the info header, whose size is read from
            // bytes 14 and 15. Size 40 and offset 1078 give clutStart 54 and (1078 - 54) / 4 = 256
            // entries. A gap larger than the array passed in throws an index error, which
            // createPixels wraps as an ImageException.
            int clutStart = OFFSET_HEADER_SIZE
                            + ((data[OFFSET_HEADER_SIZE] & 0xff)
                            | ((data[OFFSET_HEADER_SIZE + 1] & 0xff) << 8));
            length = (offset - clutStart) / 4;
            for (i = 0; i < length; i++) {
                clut[i] = getColorRGB(data, clutStart + (i * 4));
            }
        }
    }

    /**
     * コンバート
     * 
     * @param data
     *            データ
     * @return コンバートされた結果のデータ
     * @throws ImageException
     *             イメージ例外
     */
    protected byte[] convert(final byte[] data) throws ImageException {
        // Returns a copy of the input; subclasses replace this with a library re-encode to BMP.
        return (byte[]) data.clone();
    }

    /**
     * RGBカラーコード取得処理
     * 
     * @param data
     *            データ
     * @param adr
     *            アドレス
     * @return RGBカラーコード
     */
    private int getColorRGB(byte[] data, final int adr) {
        // Reads blue, green and red from adr, adr + 1 and adr + 2 and packs them as 0xRRGGBB. For
        // example, bytes 10 20 30 give 0x302010.
        int R, G, B;
        R = (((int) data[adr + 2]) & 0xff) << 16;
        G = (((int) data[adr + 1]) & 0xff) << 8;
        B = ((int) data[adr]) & 0xff;
        return R + G + B;
    }

    /**
     * 変換Bmpデータ判定
     * 
     * @param data
     *            データ
     * @return RLE判定フラグ
     */
    public static boolean isRLE(final byte[] data) {
        // Works on raw bytes and is static. An OS/2 core header is never reported as compressed;
        // otherwise any nonzero low byte of the compression field at 30 counts. Input shorter than
        // 31 bytes throws an index error, which this method does not catch.
        if (data[OFFSET_HEADER_SIZE] == 12) {
            return false;
        }
        if (data[OFFSET_COMPRESS] == 0) {
            return false;
        }
        return true;
    }

}
