/*
 * スタンドイン: Sun の JPEG コーデック (com.sun.image.codec.jpeg, JDK 7 で削除) の
 * ImageFormatException。読めないデータを渡したときに投げられる非検査例外です。
 */
package com.sun.image.codec.jpeg;

public class ImageFormatException extends RuntimeException {

    public ImageFormatException(String message) {
        super(message);
    }
}
