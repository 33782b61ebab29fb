package jp.co.teldatix.common.image;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class LibImageIO {
  /**
   * バイト配列からBufferedImageを生成して返す。
   * @param data バイト配列
   * @return BufferedImage
   * @throws IOException 読み込めない形式の場合
   */
  static BufferedImage decode(byte[] data) throws IOException{
    //ImageIOで読み込めるリーダを探してBufferedImageを生成
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
    // ImageIO.read returns null when no reader recognizes the data.
    if(image == null){
      throw new IOException();
    }
    return image;
  }

  /**
   * BufferedImageからPNGのバイト配列を生成して返す。
   * @param image BufferedImage
   * @return PNGのバイト配列
   * @throws IOException 書き込みに失敗した場合
   */
  static byte[] encodePNG(BufferedImage image) throws IOException{
    //BufferedImageからPNGデータの生成
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    ImageIO.write(image, "png", baos);
    return baos.toByteArray();
  }
}
