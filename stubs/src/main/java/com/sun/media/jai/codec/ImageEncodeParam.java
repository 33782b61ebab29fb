/*
 * スタンドイン: JAI (Java Advanced Imaging) のコーデック com.sun.media.jai.codec の ImageEncodeParam。
 * エンコード・パラメータの型です。
 */
package com.sun.media.jai.codec;

public interface ImageEncodeParam {
}
