/*
 * スタンドイン: Jimi (Sun の画像ライブラリ com.sun.jimi.core, 配布終了) の JPEG エンコーダ。
 * javax.imageio の JPEG ライタで書き出します。品質はプロパティ "quality" (0 〜 100) で指定します。
 */
package com.sun.jimi.core.encoder.jpg;

import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import com.sun.jimi.core.JimiException;
import com.sun.jimi.core.RasterImage;

public class JPGEncoder {

    /** 品質 (0 〜 100) */
    private int quality = 75;

    public void setProperty(String key, Object value) {
        quality = ((Number) value).intValue();
    }

    public void encodeImage(RasterImage image, OutputStream out) throws JimiException {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        param.setCompressionQuality(quality / 100f);
        try {
            ImageOutputStream ios = ImageIO.createImageOutputStream(out);
            try {
                writer.setOutput(ios);
                writer.write(null, new IIOImage(image, null, null), param);
            } finally {
                ios.close();
                writer.dispose();
            }
        } catch (IOException e) {
            throw new JimiException(e.toString());
        }
    }
}
