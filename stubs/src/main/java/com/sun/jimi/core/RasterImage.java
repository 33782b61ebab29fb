/*
 * スタンドイン: Jimi (Sun の画像ライブラリ com.sun.jimi.core, 配布終了) のラスタ画像。
 * Jimi.createRasterImage が ImageProducer から取り込んだ RGB 画素をそのまま保持します。
 */
package com.sun.jimi.core;

import java.awt.image.BufferedImage;

public class RasterImage extends BufferedImage {

    RasterImage(int width, int height) {
        super(width, height, TYPE_INT_RGB);
    }
}
