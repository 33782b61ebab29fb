/*
 * Converts between encoded bytes and BufferedImage with JAI. decode reads any format the "stream"
 * operation accepts, and encodePNG writes a BufferedImage as PNG into memory.
 */
package jp.co.teldatix.common.image;

import com.sun.media.jai.codec.SeekableStream;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.media.jai.JAI;
import javax.media.jai.RenderedOp;

public class LibJAI {
  /**
   * バイト配列からBufferedImageを生成して返す。
   * @param data バイト配列
   * @return BufferedImage
   */
  static BufferedImage decode(byte[] data){
    //RenderedOpを経由して、BufferedImageの生成
    ByteArrayInputStream bais = new ByteArrayInputStream(data);
    RenderedOp op = JAI.create("stream", SeekableStream.wrapInputStream(bais, true));
    // getAsBufferedImage forces the deferred operation to decode the whole image now.
    return op.getAsBufferedImage();
  }

  /**
   * BufferedImageからPNGのバイト配列を生成して返す。
   * @param image BufferedImage
   * @return PNGのバイト配列
   */
  static byte[] encodePNG(BufferedImage image){
    //BufferedImageからPNGデータの生成
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    JAI.create("encode", image, baos, "PNG", null);
    return baos.toByteArray();
  }
}
