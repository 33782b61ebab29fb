/*
 * Encodes an image as JPEG through the standard ImageIO writer. The source is decoded from the
 * image's temp file, written with an explicit compression quality to a fresh temp file from
 * imageManager, and that file is read back into the returned array. The temp file is deleted in
 * finally whether or not encoding succeeded, and every failure leaves as ImageEncodeException.
 */
package jp.co.teldatix.common.image;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/**
 * JPEG圧縮 ImageI/O
 */
public class JpegEncoderImageIO {
//圧縮
  public static byte[] encode(Image image, float quality, ImageManager imageManager) throws ImageEncodeException{
    File tempFile = null;
    FileInputStream fis = null;
    FileOutputStream fos = null;
    ImageOutputStream stream = null;
    int width = image.getWidth();
    int height = image.getHeight();
    // ImageIO.setCacheDirectory is a JVM-wide setting, so this also changes where other ImageIO
    // streams in the process cache.
    try{
      //tempディレクトリからファイル生成
      tempFile = imageManager.createTempImageFile();
      //作業ディレクトリ設定
      ImageIO.setCacheDirectory(new File(imageManager.getWorkPath()));
      //tempFileからBufferedImage生成
      BufferedImage bimg = ImageIO.read(new File(image.getTempFile().getAbsolutePath()));
      //JPEG形式でwriterを設定
      Iterator writers = ImageIO.getImageWritersByFormatName("jpeg");
      if(!writers.hasNext()){
        throw new Exception();
      }
      ImageWriter writer = (ImageWriter)writers.next();
      //FileOutputStream設定
      fos = new FileOutputStream(tempFile);
      //ImageOutputStream設定
      stream = ImageIO.createImageOutputStream(fos);
      //writerにoutput設定
      writer.setOutput(stream);
      //JPEGのWriteParam
      ImageWriteParam param = writer.getDefaultWriteParam();
      //圧縮モード
      if(param.canWriteCompressed()){
        // setCompressionQuality needs explicit mode. Quality runs from 0.0 to 1.0, and a value
        // outside that range throws IllegalArgumentException, which is reported as
        // ImageEncodeException.
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
      }else{
        throw new ImageEncodeException();
      }
      //圧縮クオリティ設定
      param.setCompressionQuality(quality);
      //圧縮
      writer.write(null, new IIOImage(bimg, null, null), param);
      //終わり
      stream.close();
      // Both streams are closed, stream first so its buffered bytes reach fos, and then nulled so
      // finally skips them. All of this happens before tempFile.length() is taken, so the size
      // counts every written byte.
      fos.close();
      stream = null;
      fos = null;

      //出力ファイルを読み込み
      fis = new FileInputStream(tempFile);
      byte[] encodeData = new byte[(int)tempFile.length()];
      fis.read(encodeData);
      fis.close();
      fis = null;
      return encodeData;

    }catch(Exception e){
      throw new ImageEncodeException(e);
    }finally{
      if(fis != null){
        try{fis.close();}catch(Exception e){}
        fis = null;
      }
      if(stream != null){
        try{stream.close();}catch(Exception e){}
        stream = null;
      }
      if(fos != null){
        try{fos.close();}catch(Exception e){}
        fos = null;
      }
      //一時ファイルの削除
      if(tempFile != null){
        imageManager.deleteTempImageFile(tempFile);
      }
    }
  }
}
