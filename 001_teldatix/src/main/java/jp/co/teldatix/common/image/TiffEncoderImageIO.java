/*
 * Encodes an image as a single-strip, CCITT-compressed TIFF through ImageIO and returns only the
 * bytes from the strip onward. encode decodes the image's temp file and writes it, with T.4 or T.6
 * compression and a RowsPerStrip equal to the height, to a new temp file. getTiffData then reads
 * that file back, follows the header and IFDs with getValue to the StripOffsets value, and copies
 * from there to the end. encode also sets image.isBlack1, and the temp file is deleted in finally.
 */
package jp.co.teldatix.common.image;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

import org.w3c.dom.Node;

public class TiffEncoderImageIO{
  // ３．１．ファイルヘッダフィールドの値
  /** ファイルヘッダフィールドの値 */
  private static final byte TIFF_EB = 0x4d;       // ビッグエンディアン
  private static final byte TIFF_EL = 0x49;       // リトルエンディアン

  /** エンディアン種別 */
  private static final int ENDIAN_BIG = 0;
  private static final int ENDIAN_LITTLE = 1;

  /** ＴＩＦＦ形式であることを示すチェック値 */
  private static final short TIFF_CHECK = 42;

  /** タグ関連 */
  private static final short TAG_STRIPOFFSETS = 0x111;

  /** 読み込むＩＦＤの上限 */
  private static final int TAG_CHECK_LIMIT = 10;
  
  //圧縮
  public static byte[] encode(Image image, int encodeMode, ImageManager imageManager) throws ImageEncodeException{
    File tempFile = null;
    FileOutputStream fos = null;
    ImageOutputStream stream = null;

    // Any exception up to the write, including NoSuchElementException when no "tif" writer is
    // registered, becomes ImageEncodeException. getTiffData never throws: on failure it returns
    // null, and encode passes that on.
    try{
      //tempディレクトリからファイル生成
      tempFile = imageManager.createTempImageFile();

      //作業ディレクトリ設定
      ImageIO.setCacheDirectory(new File(imageManager.getWorkPath()));

      //tempFileからBufferedImage生成
      BufferedImage bimg = ImageIO.read(new File(image.getTempFile().getAbsolutePath()));
      //TIFF形式でwriterを設定
      Iterator writers = ImageIO.getImageWritersByFormatName("tif");
      // Any registered "tif" writer will do: only ImageWriteParam methods are used on its param.
      ImageWriter writer = (ImageWriter)writers.next();
      //FileOutputStream設定
      fos = new FileOutputStream(tempFile);
      //ImageOutputStream設定
      stream = ImageIO.createImageOutputStream(fos);
      //writerにoutput設定
      writer.setOutput(stream);

      //TiffのWriteParam
      ImageWriteParam param = writer.getDefaultWriteParam();

      //圧縮モード
      if(param.canWriteCompressed()){
        // Explicit mode must be set before setCompressionType; a writer that cannot compress ends
        // the encode.
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
      }else{
        throw new Exception();
      }
      //非タイル形式
      param.setTilingMode(ImageWriteParam.MODE_DISABLED);
      //圧縮モード設定（0ならCCITT T.4、それ以外はCCITT T.6）
      if(encodeMode == 0){
        // Any encodeMode other than 0, negative values included, selects T.6.
        param.setCompressionType("CCITT T.4");
      }else{
        param.setCompressionType("CCITT T.6");
      }
      //メタデータのrootノードを生成
      ImageTypeSpecifier spec = new ImageTypeSpecifier(bimg);
      IIOMetadata meta = writer.getDefaultImageMetadata(spec, param);
      String nativeName = meta.getNativeMetadataFormatName();
      Node imageNode = meta.getAsTree(nativeName);

      // The first child of the native metadata root is taken as the IFD node that holds the
      // TIFFField entries. The field is appended there, and setFromTree then merges the edited
      // tree back into meta.
      Node tagSetNode = imageNode.getFirstChild();

      // ストリップあたりの行数（RowsPerStrip）。
      // 画像の高さを設定し、ひとつのストリップに
      // 画像全体を収めます。
      tagSetNode.appendChild(newTIFFIFDShortValueNode(278, bimg.getHeight()));
      meta.setFromTree(nativeName, imageNode);
      //圧縮
      writer.write(null, new IIOImage(bimg, null, meta), param);
      //終わり
      stream.close();
      fos.close();
      stream = null;
      fos = null;

      //反転パレットフラグ（ImageIOは白の画素を白のランで符号化するので、1が黒になるのは白が先頭のパレットのときだけ）
      image.isBlack1 = image.getReversal();
      //TIFF画像の開始位置以降のデータを取得する
      return getTiffData(tempFile);
    }catch(Exception e){
      throw new ImageEncodeException(e);
    }finally{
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

  /**
   * Returns the bytes from the first StripOffsets value to the end of the file, or null for a bad
   * header, an entry walk that runs past the data, or any exception. With one strip, the value
   * field holds the strip offset itself: for a 1000-byte file with offset 8, the result is the 992
   * bytes from position 8. If no IFD has the tag, offset stays 0 and the whole file is returned.
   */
  private static byte[] getTiffData(File file){
//３．１．ファイルヘッダ
    FileInputStream fis = null;
    ByteArrayOutputStream baos = null;
    //Tiffバイナリ
    byte[] data = null;
    //圧縮データ格納位置
    int offset = 0;
    try{
      fis = new FileInputStream(file);
      data = new byte[(int)file.length()];
      fis.read(data);
      fis.close();
      fis = null;
      //先頭２バイトが77ならビッグエンディアン,73ならリトルエンディアン
      int endian = -1;
      if(data[0] == TIFF_EB && data[1] == TIFF_EB){
        endian = ENDIAN_BIG;
      }else if(data[0] == TIFF_EL && data[1] == TIFF_EL){
        endian = ENDIAN_LITTLE;
      }else{
        return null;
      }
      //次の2バイトが42でなければＴＩＦＦファイルではない
      if((short)getValue(data, 2, endian, 2) != TIFF_CHECK){
        return null;
      }
      //次の４バイトはＩＦＤへのオフセット
      int ifd = (int)getValue(data, 4, endian, 4);
      //ヘッダの長さより小さい場合＝ファイル不正、または誤判定
      if(ifd < 8){
        return null;
      }
      //タグリストからStripOffsetsを取得
      int count = 0;
      while(ifd != 0 && count < TAG_CHECK_LIMIT){
        count++;

        //タグの数（２バイト）
        int len = (int)getValue(data, ifd, endian, 2);
        ifd += 2;

        //タグ情報取得
        for(int i=0;i<len && ifd != 0;i++){
          //（タグ情報１つの長さ＝１２）
          int num = (int)getValue(data, ifd, endian, 2);
          // Breaking here leaves ifd on the matching entry, and the offset != 0 test below then
          // ends the IFD walk as well.
          if(num == TAG_STRIPOFFSETS){
            offset = (int)getValue(data, ifd + 8, endian, 4);
            break;
          }
          ifd += 12;
          // This only checks that ifd still lies inside the array, so a next-IFD read in the last
          // three bytes throws, and the catch turns that into null.
          if(ifd > data.length - 1){
            return null;
          }
        }
        if(offset != 0){
          break;
        }
        //次のIFD
        ifd = (int)getValue(data, ifd, endian, 4);
      }
      baos = new ByteArrayOutputStream();
      baos.write(data, offset, (int)file.length() - offset);
      byte[] tiffdata = baos.toByteArray();
      baos.close();
      baos = null;
      return tiffdata;

    }catch(Exception e){
      return null;
    }finally{
      if(baos != null){
        try{baos.close();}catch(Exception e){}
        baos = null;
      }
      if(fis != null){
        try{fis.close();}catch(Exception e){}
        fis = null;
      }
    }
  }

  /**
   * バイト列から値を取得する
   * @param data 画像データ
   * @param offset 画像データオフセット
   * @param endian 0はビッグエンディアン、それ以外はリトルエンディアン
   * @param size 画像データサイズ
   * @return 値
   */
  private static long getValue(byte[] data, int offset, int endian, int size) throws ImageException{
    // Reads bytes the same way as ImageTiff.getValue: bytes 00 00 00 08 read big-endian, or 08 00
    // 00 00 read little-endian, give 8.
    long value = 0;
    for(int i=0;i<size;i++){
      //下位から数えたバイト位置
      int shift = size - i - 1;
      value += (data[offset + (endian == ENDIAN_BIG ? i : shift)] & 0xff) * (1L << shift * 8);
    }
    return value;
  }

  //TiffノードにShortタイプを追加する
  private static IIOMetadataNode newTIFFIFDShortValueNode(int tagNumber, int value) throws Exception {

    // Field
    IIOMetadataNode fieldNode = new IIOMetadataNode("TIFFField");
    // Builds a TIFFField element holding one TIFFShort, the form the native TIFF metadata tree
    // uses for a SHORT field. The tag number and value are stored as decimal strings, so tag 278
    // becomes "278".
    fieldNode.setAttribute("number", tagNumber + "");

    // TIFFShorts
    IIOMetadataNode shortsNode = new IIOMetadataNode("TIFFShorts");
    fieldNode.appendChild(shortsNode);

    IIOMetadataNode shortNode = new IIOMetadataNode("TIFFShort");
    shortNode.setAttribute("value", value + "");
    shortsNode.appendChild(shortNode);

    return fieldNode;
  }
}
