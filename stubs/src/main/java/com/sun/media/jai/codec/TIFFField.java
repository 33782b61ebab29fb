/*
 * スタンドイン: JAI (Java Advanced Imaging) のコーデック com.sun.media.jai.codec の TIFFField。
 * TIFF のタグ 1 つ (番号、型、個数、値) を持ちます。値の型は JAI と同じで、SHORT は char[]、
 * LONG は long[]、RATIONAL は long[][]、ASCII は String[] です。
 */
package com.sun.media.jai.codec;

public class TIFFField {

    public static final int TIFF_ASCII = 2;

    public static final int TIFF_SHORT = 3;

    public static final int TIFF_LONG = 4;

    public static final int TIFF_RATIONAL = 5;

    final int tag;

    final int type;

    final int count;

    final Object data;

    public TIFFField(int tag, int type, int count, Object data) {
        this.tag = tag;
        this.type = type;
        this.count = count;
        this.data = data;
    }
}
