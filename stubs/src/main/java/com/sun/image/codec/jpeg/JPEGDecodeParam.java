/*
 * スタンドイン: Sun の JPEG コーデック (com.sun.image.codec.jpeg, JDK 7 で削除) の JPEGDecodeParam。
 * 最後にデコードした JPEG のフレーム・ヘッダ (SOF) の成分数だけを持ちます。
 */
package com.sun.image.codec.jpeg;

public class JPEGDecodeParam {

    private final int numComponents;

    JPEGDecodeParam(int numComponents) {
        this.numComponents = numComponents;
    }

    /** 成分数 (グレースケールは 1、YCbCr は 3) */
    public int getNumComponents() {
        return numComponents;
    }
}
