/*
 * スタンドイン: JAI (Java Advanced Imaging) の com.sun.media.jai.codecimpl.TIFFImageDecoder。
 * ライブラリはこのクラスの有無で JAI を調べるだけなので、中身はありません。
 * TIFF のデコードは javax.media.jai.JAI の "stream" 演算が行います。
 */
package com.sun.media.jai.codecimpl;

public class TIFFImageDecoder {

    private TIFFImageDecoder() {
    }
}
