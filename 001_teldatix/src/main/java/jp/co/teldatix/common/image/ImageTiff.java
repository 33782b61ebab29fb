/*
 * Recognises TIFF data by its header and judges, from the compression and photometric tags in its
 * IFD chain, whether the image counts as visible. isImage checks only the 8-byte header: a
 * matching pair of byte-order marks, the value 42 and an IFD offset of at least 8. isVisible
 * repeats that check, then walks up to TAG_CHECK_LIMIT IFDs. Both read every multi-byte number
 * through getValue, using the byte order found in the first two bytes.
 */
package jp.co.teldatix.common.image;

/**
 * ＴＩＦＦ画像
 */
public final class ImageTiff extends Image{
  // ３．１．ファイルヘッダフィールドの値
  /** ファイルヘッダフィールドの値 */
  private static final byte TIFF_EB = 0x4d;       // ビッグエンディアン
  private static final byte TIFF_EL = 0x49;       // リトルエンディアン

  /** エンディアン種別 */
  private static final int ENDIAN_BIG = 0;
  /**
   * getValue tests only for ENDIAN_BIG, so any other value is read low byte first; the -1 set
   * before the header check never reaches it, because a bad mark returns first.
   */
  private static final int ENDIAN_LITTLE = 1;

  /** ＴＩＦＦ形式であることを示すチェック値 */
  private static final short TIFF_CHECK = 42;

  /** タグ関連 */
  private static final short TAG_NEWSUBFILETYPE = 0xfe;
  private static final short TAG_SUBFILETYPE = 0xff;
  private static final short TAG_IMAGEWIDTH = 0x100;
  private static final short TAG_IMAGELENGTH = 0x101;
  private static final short TAG_BITSPERSAMPLE = 0x102;
  private static final short TAG_COMPRESSION = 0x103;
  private static final short TAG_PHOTOMETRIC = 0x106;
  private static final short TAG_THRESHHOLDING = 0x107;
  private static final short TAG_CELLWIDTH = 0x108;
  private static final short TAG_CELLLENGTH = 0x109;
  private static final short TAG_FILLORDER = 0x10a;
  private static final short TAG_DOCUMENTNAME = 0x10d;
  private static final short TAG_IMAGEDESCRIPTION = 0x10e;
  private static final short TAG_MAKE = 0x10f;
  private static final short TAG_MODEL = 0x110;
  private static final short TAG_STRIPOFFSETS = 0x111;
  private static final short TAG_ORIENTATION = 0x112;
  private static final short TAG_SAMPLESPERPIXEL = 0x115;
  private static final short TAG_ROWSPERSTRIP = 0x116;
  private static final short TAG_STRIPBYTECOUNTS = 0x117;
  private static final short TAG_MINSAMPLEVALUE = 0x118;
  private static final short TAG_MAXSAMPLEVALUE = 0x119;
  private static final short TAG_XRESOLUTION = 0x11a;
  private static final short TAG_YRESOLUTION = 0x11b;
  private static final short TAG_PLANARCONFIGURATION = 0x11c;
  private static final short TAG_PAGENAME = 0x11d;
  private static final short TAG_XPOSITION = 0x11e;
  private static final short TAG_YPOSITION = 0x11d;
  private static final short TAG_FREEOFFSETS = 0x11e;
  private static final short TAG_FREEBYTECOUNTS = 0x11f;
  private static final short TAG_RESOLUTIONUNIT = 0x128;
  private static final short TAG_TRANSFERFUNCTION = 0x12d;
  private static final short TAG_SOFTWARE = 0x131;
  private static final short TAG_DATETIME = 0x132;
  private static final short TAG_ARTIST = 0x13b;
  private static final short TAG_PREDICTOR = 0x13d;
  private static final short TAG_WHITEPOINT = 0x13e;
  private static final short TAG_PRIMARYCHROMATICITIES = 0x13f;
  private static final short TAG_JPEGFORMAT = 0x201;
  private static final short TAG_JPEGFORMATLENGTH = 0x202;
  private static final short TAG_YCBCRCOEFFICIENTS = 0x211;
  private static final short TAG_YCBCRSUBSAMPLING = 0x212;
  private static final short TAG_YCBCRPOSITIONING = 0x213;
  private static final short TAG_REFERENCEBLACKWHITE = 0x214;

  /** 圧縮方式 */
  private static final int COMPRESSION_NONE = 1;       // 無圧縮
  private static final int COMPRESSION_HUFFMAN = 2;    // ハフマン
  private static final int COMPRESSION_FAX = 3;        // ＣＣＩＴＴ　ＧＲＯＵＰ　３
  private static final int COMPRESSION_LZW = 5;        // ＬＺＷ
  private static final int COMPRESSION_PACKBITS = 32773;  // パックビット

  /** 色空間 */
  private static final int PHOTOMETRIC_RGB = 2;       // ＲＧＢカラー

  /** 読み込むＩＦＤの上限 */
  private static final int TAG_CHECK_LIMIT = 10;

  public ImageTiff(ImageManager imageManager) {
    super(imageManager);
  }

  /**
   * イメージを生成する
   * @param data 画像データ
   */
  public void createImage(byte[] data) throws ImageException{
    // init() runs before any check. Null or empty data raises IllegalArgumentException, which the
    // last catch wraps in ImageException. A non-TIFF header raises CreateImageException, which is
    // rethrown unchanged.
    try{
      init();

      if(data == null || data.length == 0){
        throw new IllegalArgumentException(String.valueOf(data));
      }

      //ＴＩＦＦファイルかチェック
      if(!isImage(data)){
        throw new CreateImageException();
      }

    }catch(CreateImageException e){
      throw e;
    }catch(ImageException e){
      throw e;
    }catch(Exception e){
      throw new ImageException(e);
    }
  }

  /**
   *  画像生成（ラスタ形式）
   *  @param data 送信データ
   */
  @Override
  public void createPixels(byte[] data) throws ImageException{
  }

  /**
   * ＴＩＦＦ画像かどうかを判定する
   * @param data 画像データ
   * @return 該当するならtrue そうでないならfalse
   */
  public static boolean isImage(byte[] data) throws ImageException{
    try{
      //画像データの長さが小さすぎてテストできない場合falseを返す
      if(data == null || data.length < 8){
        return false;
      }

//３．１．ファイルヘッダ
      //先頭２バイトが77ならビッグエンディアン,73ならリトルエンディアン
      int endian = -1;
      if(data[0] == TIFF_EB && data[1] == TIFF_EB){
        endian = ENDIAN_BIG;
      }else if(data[0] == TIFF_EL && data[1] == TIFF_EL){
        endian = ENDIAN_LITTLE;
      }else{
        return false;
      }
      //次の2バイトが42でなければＴＩＦＦファイルではない
      if((short)getValue(data, 2, endian, 2) != TIFF_CHECK){
        return false;
      }
      //次の４バイトはＩＦＤへのオフセット
      int ifd = (int)getValue(data, 4, endian, 4);
      //ヘッダの長さより小さい場合＝ファイル不正、または誤判定
      if(ifd < 8){
        return false;
      }
      // The IFD itself is not read here, so a header whose offset points past the end of data
      // still passes.
      return true;
    }catch(Exception e){
      throw new ImageException(e);
    }
  }

  /**
   * 可視か判定する
   * @param data 画像データ
   * @return 可視ならtrue
   */
  public static boolean isVisible(byte[] data) throws ImageException{
    // A short buffer or a bad header returns false. An IFD or value offset that points outside
    // data makes getValue throw, and the catch turns that into ImageException.
    try{
      //画像データの長さが小さすぎてテストできない場合falseを返す
      if(data == null || data.length < 8){
        // Eight bytes hold the whole header read below, including the 4-byte IFD offset.
        return false;
      }

//３．１．ファイルヘッダ
      //先頭２バイトが77ならビッグエンディアン,73ならリトルエンディアン
      int endian = -1;
      if(data[0] == TIFF_EB && data[1] == TIFF_EB){
        endian = ENDIAN_BIG;
      }else if(data[0] == TIFF_EL && data[1] == TIFF_EL){
        endian = ENDIAN_LITTLE;
      }else{
        return false;
      }
      //次の2バイトが42でなければＴＩＦＦファイルではない
      if((short)getValue(data, 2, endian, 2) != TIFF_CHECK){
        return false;
      }
      //次の４バイトはＩＦＤへのオフセット
      int ifd = (int)getValue(data, 4, endian, 4);
      //ヘッダの長さより小さい場合＝ファイル不正、または誤判定
      if(ifd < 8){
        return false;
      }
      //タグリスト取得
      //画像情報
      int compression = -1;
      // Both stay -1 when the tag is absent. A later IFD carrying the tag overwrites an earlier
      // value, so the last IFD read decides.
      int photometric = -1;

      int count = 0;
      // The walk ends on a next-IFD offset of 0, or after TAG_CHECK_LIMIT IFDs, so a chain that
      // loops back on itself cannot spin forever.
      while(ifd != 0 && count < TAG_CHECK_LIMIT){
        count++;

        //タグの数（２バイト）
        int len = (int)getValue(data, ifd, endian, 2);
        // Each entry is 12 bytes: the tag number at +0, the type at +2, the count at +4 and the
        // value or value offset at +8.
        ifd += 2;

        //タグ情報取得
        for(int i=0;i<len && ifd != 0;i++){
          //（タグ情報１つの長さ＝１２）
          int num = (int)getValue(data, ifd, endian, 2);
          int type = (int)getValue(data, ifd + 2, endian, 2);
          //個数（範囲チェックのため読み込むのみ）
          getValue(data, ifd + 4, endian, 4);
          // Type 3 is read as 2 bytes from the start of the value field; every other type is read
          // as 4 bytes.
          long value = getValue(data, ifd + 8, endian, type == 3 ? 2 : 4);

          // Type 9 is tested before the type > 4 branch, so its field is reread as a signed int
          // (bytes FF FF FF FF give -1, not 4294967295) instead of being used as an offset. Other
          // types above 4 take the field as an offset and read 8 bytes there.
          if(type == 9){
            //符号付整数４バイト
            value = (int)getValue(data, ifd + 8, endian, 4);
          }else if(type > 4){
            //valueが４バイトより大きい場合、指定したアドレスの値（８バイト）
            value = getValue(data, (int)value, endian, 8);
          }

          //圧縮形式
          switch(num){
            // Only these two tags are kept. The cast keeps the low 32 bits of the long that was
            // read.
            case TAG_COMPRESSION:
              compression = (int)value;
              break;
            case TAG_PHOTOMETRIC:
              photometric = (int)value;
              break;
            default:   //関心のないタグ
          }
          ifd += 12;
          // When fewer than four bytes remain after this entry, the image is reported as not visible
          // rather than throwing.
          if(ifd > data.length - 4){
            return false;
          }
        }
        //次のIFD
        ifd = (int)getValue(data, ifd, endian, 4);
      }
      //判定
      //ＬＺＷ圧縮形式を用いる場合は不可視
      if(compression == COMPRESSION_LZW){
        return false;
      }
      //無圧縮でＲＧＢ以外は不可視
      if(compression == COMPRESSION_NONE && photometric != PHOTOMETRIC_RGB){
        return false;
      }
      //パックビットでＲＧＢ以外は不可視
      if(compression == COMPRESSION_PACKBITS && photometric != PHOTOMETRIC_RGB){
        return false;
      }
      // Whatever the three tests let through counts as visible, for example no compression tag
      // (-1), or Huffman or CCITT Group 3 compression with any photometric value.
      return true;
    }catch(Exception e){
      throw new ImageException(e);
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
  public static long getValue(byte[] data, int offset, int endian, int size) throws ImageException{
    // Each byte is made unsigned and weighted by 256 to the power (size-i-1), taken from offset+i
    // for big-endian or offset+size-i-1 otherwise. Example, size 2: bytes 00 2A read big-endian
    // give 0*256 + 42 = 42, and bytes 2A 00 read little-endian give the same. No bounds check is
    // made, and an 8-byte value with its top bit set wraps negative.
    long value = 0;
    for(int i=0;i<size;i++){
      //下位から数えたバイト位置
      int shift = size - i - 1;
      value += (data[offset + (endian == ENDIAN_BIG ? i : shift)] & 0xff) * (1L << shift * 8);
    }
    return value;
  }
}
