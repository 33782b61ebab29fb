/*
 * Encodes an image as JPEG through the JAI codec. The image's temp file is loaded into memory,
 * opened as a JAI "stream" operation, and encoded with the given quality into a new temp file from
 * imageManager; that file's bytes are returned. The temp file is deleted in finally. Missing JAI
 * classes, an InternalError from the codec and any exception all become ImageEncodeException.
 */
package jp.co.teldatix.common.image;

import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageEncoder;
import com.sun.media.jai.codec.JPEGEncodeParam;
import com.sun.media.jai.codec.SeekableStream;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.media.jai.JAI;
import javax.media.jai.RenderedOp;

public class JpegEncoderJAI
{
  //圧縮メイン
  public static byte[] encode(Image image, float quality, ImageManager imageManager) throws ImageEncodeException{
    //tempファイル
    File tempFile = null;
    //ストリーム
    FileInputStream fis = null;
    ByteArrayInputStream bais = null;
    FileOutputStream fos = null;

    try{
      //元一時ファイル読み込み
      fis = new FileInputStream(image.getTempFile());
      byte[] data = new byte[(int)image.getTempFile().length()];
      fis.read(data);

      //RenderedOp生成
      bais = new ByteArrayInputStream(data);
      RenderedOp op = JAI.create("stream", SeekableStream.wrapInputStream(bais, false));
      // Closing the ByteArrayInputStream here does no harm, because its close has no effect, and
      // the operation reads pixels only later, when enc.encode(op) renders it. The wrapped stream
      // still holds the array, so nulling data below only drops this local reference.
      bais.close();
      fis.close();
      bais = null;
      fis = null;
      //解放
      data = null;

      //tempディレクトリからファイル生成
      tempFile = imageManager.createTempImageFile();
      fos = new FileOutputStream(tempFile);
      //エンコード
      JPEGEncodeParam encodeParam = new JPEGEncodeParam();
      encodeParam.setQuality(quality);
      ImageEncoder enc = ImageCodec.createImageEncoder("Jpeg", fos, encodeParam);
      enc.encode(op);
      fos.flush();
      fos.close();
      fos = null;
      //解放
      op = null;

      //出力ファイルを読み込み
      fis = new FileInputStream(tempFile);
      byte[] encodeData = new byte[(int)tempFile.length()];
      fis.read(encodeData);
      fis.close();
      fis = null;
      return encodeData;

    }catch(NoClassDefFoundError e){
      //NoClassDefFound（JAIが使えない環境）
      throw new ImageEncodeException(e);
    }catch(InternalError e){
      //com.sun.mediaがあっても、アルゴリズムが組み込まれていない場合
      throw new ImageEncodeException(e);
    }catch(Exception e){
      throw new ImageEncodeException(e);
    }finally{
      if(fos != null){
        try{fos.close();}catch(Exception e){}
        fos = null;
      }
      if(bais != null){
        try{bais.close();}catch(Exception e){}
        bais = null;
      }
      if(fis != null){
        try{fis.close();}catch(Exception e){}
        fis = null;
      }
      //一時ファイルの削除
      if(tempFile != null){
        imageManager.deleteTempImageFile(tempFile);
      }
    }
  }
}
