/*
 * スタンドイン: Sun の JPEG コーデック (com.sun.image.codec.jpeg, JDK 7 で削除) の JPEGEncodeParam。
 * 圧縮品質だけを持ちます。
 */
package com.sun.image.codec.jpeg;

public class JPEGEncodeParam {

    /** 圧縮品質 (0.0 〜 1.0) */
    float quality = 0.75f;

    JPEGEncodeParam() {
    }

    /**
     * 圧縮品質を設定します。forceBaseline は量子化テーブルを 8 ビットに抑える指定ですが、
     * javax.imageio の JPEG ライタは常にベースラインのテーブルを書くので使いません。
     */
    public void setQuality(float quality, boolean forceBaseline) {
        this.quality = quality;
    }
}
