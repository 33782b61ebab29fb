/*
 * スタンドイン: JAI (Java Advanced Imaging) のコーデック com.sun.media.jai.codec の TIFFEncodeParam。
 * バイト順、ストリップの行数、圧縮 (なし、CCITT MH・MR・MMR、PackBits)、追加のタグ、
 * 続けて書くページを持ちます。
 */
package com.sun.media.jai.codec;

import java.util.Iterator;

public class TIFFEncodeParam implements ImageEncodeParam {

    /** CCITT Group 3 1 次元 (Modified Huffman, TIFF の圧縮 2) */
    public static final int COMPRESSION_GROUP3_1D = 2;

    /** CCITT Group 3 2 次元 (T.4, TIFF の圧縮 3) */
    public static final int COMPRESSION_GROUP3_2D = 3;

    /** CCITT Group 4 (T.6, TIFF の圧縮 4) */
    public static final int COMPRESSION_GROUP4 = 4;

    public static final int COMPRESSION_PACKBITS = 32773;

    /** TIFF の圧縮の値 (1 は非圧縮) */
    int compression = 1;

    boolean littleEndian;

    int tileHeight;

    TIFFField[] extraFields;

    Iterator extraImages;

    public void setCompression(int compression) {
        this.compression = compression;
    }

    public void setLittleEndian(boolean littleEndian) {
        this.littleEndian = littleEndian;
    }

    /** ライブラリは false だけを渡します (常にストリップで書きます)。 */
    public void setWriteTiled(boolean writeTiled) {
    }

    /** タイルの大きさ。ストリップで書くので、高さがストリップの行数になります。 */
    public void setTileSize(int tileWidth, int tileHeight) {
        this.tileHeight = tileHeight;
    }

    /** 追加のタグ。エンコーダが自分で書くタグ (幅、高さ、圧縮、色など) は無視されます。 */
    public void setExtraFields(TIFFField[] extraFields) {
        this.extraFields = extraFields;
    }

    /**
     * 最初の画像に続けて書くページ。next() は {RenderedImage, TIFFEncodeParam} の配列を返します。
     */
    public void setExtraImages(Iterator extraImages) {
        this.extraImages = extraImages;
    }
}
