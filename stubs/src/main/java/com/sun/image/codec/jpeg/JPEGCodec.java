/*
 * スタンドイン: Sun の JPEG コーデック (com.sun.image.codec.jpeg, JDK 7 で削除) の JPEGCodec。
 * デコーダとエンコーダを作るだけで、実際の処理は javax.imageio の JPEG リーダ／ライタが行います。
 */
package com.sun.image.codec.jpeg;

import java.io.InputStream;
import java.io.OutputStream;

public class JPEGCodec {

    private JPEGCodec() {
    }

    public static JPEGImageDecoder createJPEGDecoder(InputStream src) {
        return new JPEGImageDecoder(src);
    }

    public static JPEGImageEncoder createJPEGEncoder(OutputStream dest) {
        return new JPEGImageEncoder(dest);
    }
}
