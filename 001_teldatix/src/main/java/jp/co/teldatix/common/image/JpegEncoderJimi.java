/*
 * Encodes the image's pixel array as JPEG with the Jimi library. The pixels are loaded into a
 * 3-byte BGR BufferedImage, redrawn onto an int RGB image, and handed to a JPGEncoder as a Jimi
 * raster that is written to a temp file; that file's bytes are returned. The temp file is deleted
 * in finally, and any failure, including missing Jimi classes, becomes ImageEncodeException.
 */
package jp.co.teldatix.common.image;

import com.sun.jimi.core.Jimi;
import com.sun.jimi.core.encoder.jpg.JPGEncoder;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class JpegEncoderJimi
{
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
      	// setDataElements expects image.getPixels() to be a byte array of width*height*3 samples,
      	// in B, G, R order for each pixel; a shorter array throws.
      	buf.getRaster().setDataElements(0, 0, width, height, image.getPixels()); 
      
        //圧縮するJPEGのイメージ
        BufferedImage bimg = new BufferedImage(width, height , BufferedImage.TYPE_INT_RGB);
        
  		//圧縮するJPEGのイメージにGraphicsで描く
        Graphics g = bimg.getGraphics();
        g.drawImage(buf, 0, 0, null);

        //tempディレクトリからファイル生成
        tempJpeg = imageManager.createTempImageFile();
        //出力先
        fos = new FileOutputStream(tempJpeg);
        //圧縮
        JPGEncoder encoder = new JPGEncoder();
        // Jimi takes quality as an integer percentage, so the float is scaled and truncated: 0.75
        // becomes 75, and 0.759 also gives 75.
        encoder.setProperty("quality", new Integer((int)(quality * 100)));
        ImageProducer imageProducer = bimg.getSource();
		com.sun.jimi.core.RasterImage raster = Jimi.createRasterImage(imageProducer);
        encoder.encodeImage(raster, fos);

        fos.close();
        fos = null;
        //解放
        bimg = null;
      
        //出力ファイルを読み込み
        fis = new FileInputStream(tempJpeg);
        byte[] data = new byte[(int)tempJpeg.length()];
        fis.read(data);
        fis.close();
        fis = null;
        return data;
    }catch(NoClassDefFoundError e){
      //NoClassDefFound（Jimiが使えない環境）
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
