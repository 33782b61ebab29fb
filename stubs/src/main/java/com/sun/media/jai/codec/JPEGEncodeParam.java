/*
 * スタンドイン: JAI (Java Advanced Imaging) のコーデック com.sun.media.jai.codec の JPEGEncodeParam。
 * 圧縮品質だけを持ちます。
 */
package com.sun.media.jai.codec;

public class JPEGEncodeParam implements ImageEncodeParam {

    /** 圧縮品質 (0.0 〜 1.0) */
    float quality = 0.75f;

    public void setQuality(float quality) {
        this.quality = quality;
    }
}
