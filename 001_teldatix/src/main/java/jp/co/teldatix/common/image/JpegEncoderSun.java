/*
 * Encodes the image's pixel array as JPEG with the com.sun.image.codec.jpeg encoder. The pixels
 * fill a 3-byte BGR BufferedImage, which is encoded directly with the given quality into a temp
 * file from imageManager, and the file's bytes are returned. The temp file is deleted in finally.
 * Missing codec classes, an InternalError and any exception all become ImageEncodeException.
 */
package jp.co.teldatix.common.image;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class JpegEncoderSun
{
	/**
	 * Passed with the quality to setQuality; false does not force the quantization tables into the
	 * baseline range.
	 */
	protected static final boolean FORCE_BASELINE = false;
	
//圧縮メイン
  public static byte[] encode(Image image, float quality, ImageManager imageManager) throws ImageEncodeException{
    //tempファイル
    File tempJpeg = null;
    //ストリーム
    FileOutputStream fos = null;
    FileInputStream fis = null;
       
    int width = image.getWidth();
    int height = image.getHeight();
    
    try{
    	//圧縮するイメージ
      	BufferedImage buf = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
      	buf.getRaster().setDataElements(0, 0, width, height, image.getPixels()); 
      
        //tempディレクトリからファイル生成
        tempJpeg = imageManager.createTempImageFile();
        //出力先
        fos = new FileOutputStream(tempJpeg);
        //圧縮
        JPEGImageEncoder jpegEncoder = JPEGCodec.createJPEGEncoder(fos);
        // The default parameters are taken from buf so that they match its three-channel layout
        // before the quality overrides the tables.
        JPEGEncodeParam param = jpegEncoder.getDefaultJPEGEncodeParam(buf);
        param.setQuality(quality, FORCE_BASELINE);
        jpegEncoder.encode(buf, param);
        fos.close();
        fos = null;
        
        //出力ファイルを読み込み
        fis = new FileInputStream(tempJpeg);
        byte[] data = new byte[(int)tempJpeg.length()];
        fis.read(data);
        fis.close();
        fis = null;
        return data;
    }catch(NoClassDefFoundError e){
      //NoClassDefFound（com.sun.image.codecが使えない環境）
      throw new ImageEncodeException(e);
    }catch(InternalError e){
      //ライブラリがあっても、アルゴリズムが組み込まれていない場合
      throw new ImageEncodeException(e);
    }catch(Exception e){
      throw new ImageEncodeException(e);
    }finally{
      if(fis != null){
        try{fis.close();}catch(Exception e){}
        fis = null;
      }
      if(fos != null){
        try{fos.close();}catch(Exception e){}
        fos = null;
      }
      //一時ファイルの削除
      if(tempJpeg != null){
        imageManager.deleteTempImageFile(tempJpeg);
      }
    }

  }
}
