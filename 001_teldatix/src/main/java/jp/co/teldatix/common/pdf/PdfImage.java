/*
 * Turns an Image into a PDF image XObject just before output. outputBefore() first picks the
 * stream bytes: PNG pixels as they are, JPEG or CCITT data from compress(), or raw pixels marked
 * for Flate compression. It then fills the stream dictionary with size, colour space, bits per
 * component, filter and decode parameters, and for PNG the transparency mask. A null image yields
 * a 1×1 RGB placeholder. For a PNG with an alpha channel it creates, registers and prepares a
 * second PdfImage as the soft mask. Width and height are cached at construction, since close() and
 * dispose() drop the image.
 */
package jp.co.teldatix.common.pdf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.image.Image;
import jp.co.teldatix.common.image.ImagePng;

/**
 * イメージを表すPDFオブジェクトで、イメージリソースとなる。
 */
public class PdfImage extends PdfStream {

  /**
   * Colour compression choice read by compress(); JPEG is used only when the image has no palette,
   * while ZIP leaves the stream flagged for Flate compression.
   */
  static final int COLORIMAGE_COMP_JPEG = 0;
  static final int COLORIMAGE_COMP_ZIP = 1;

  /**
   * Choice for 1-bit grey images in compress(); ZIP leaves the bitmap for Flate compression, and
   * the CCITT values select the encodeTiff variants labelled G3 and G4.
   */
  static final int MONOCHROIMAGE_COMP_ZIP = 0;
  static final int MONOCHROIMAGE_COMP_CCITT3 = 1;
  static final int MONOCHROIMAGE_COMP_CCITT4 = 2;

  static final String RES_NAME_PREFIX = "I";

  //--------------------------------
  static final private int IMAGE_COMPRESS_NONE = 0;
  /**
   * Internal codes kept in compType; they choose the Filter written by outputBefore() and whether
   * the stream is flagged for compression.
   */
  static final private int IMAGE_COMPRESS_ZIP = 1;
  static final private int IMAGE_COMPRESS_JPEG = 2;
  // CCITT G3 modifiedHuffman ... Type of ModifiedHuffman
  static final private int IMAGE_COMPRESS_CCITT3 = 3;
  static final private int IMAGE_COMPRESS_CCITT4 = 4;
  // PNG Lempel-Ziv
  static final private int IMAGE_COMPRESS_PNG = 5;

  //------------------------------------
  //PDF object  names
  static final private String SUBTYPE_IMAGE = "/Image";
  static final private String WIDTH = "Width";
  static final private String HEIGHT = "Height";

  static final private String COLOR_SPACE = "ColorSpace";

  static final private String INDEXED = "/Indexed";
  static final private String DEVICE_RGB = "/DeviceRGB";
  static final private String DEVICE_GRAY = "/DeviceGray";
  static final private String BITS_PER_COMPONENT = "BitsPerComponent";
  static final private String DECODE = "Decode";
  static final private String MASK = "Mask";
  static final private String S_MASK = "SMask";

  byte md5[] = null; // イメージのMD5ダイジェスト。
  float jpegQuality = 0.5f;
  int colorComp = COLORIMAGE_COMP_JPEG;
  int monochroComp = MONOCHROIMAGE_COMP_CCITT3;

  //--------------------------
  private String resName; //リソース名。PdfResourceから参照。
  /**
   * Cleared by close() and dispose(), so outputBefore() must run while it is still set, except for
   * a placeholder built without an image.
   */
  private Image imageData = null;
  private int compType = IMAGE_COMPRESS_NONE;
  private byte[] data = null;
  /**
   * Stays -1 when constructed without an image, even though outputBefore() then writes a 1×1
   * image.
   */
  private int imageWidth = -1;
  private int imageHeight = -1;

  /**
   * コンストラクタ。イメージのみ指定。
   */
  PdfImage(PdfDocument pdf, Image im, byte md[], String resName) {
    super(pdf);

    this.imageData = im;
    this.md5 = md;
    this.resName = resName;
    if (im != null) {
      imageWidth = im.getWidth();
      imageHeight = im.getHeight();
    }
  }

  public String getResourceName() {
    return resName;
  }

  public int getWidth() {
    return imageWidth;
  }

  public int getHeight() {
    return imageHeight;
  }

  /**
   * 読み込んだイメージをクローズ。
   */
  void close() {
    imageData.close();
    imageData = null;
  }

  //---------------------------------
  /**
   * PDF出力直前。
   * イメージのストリーム辞書とデータを設定。
   */
  @Override
  void outputBefore() throws PdfException {

    super.outputBefore();

    // Colour-space codes are 0 for indexed (palette), 1 for grey and anything else for RGB; the
    // placeholder is forced to 2 so it is written as DeviceRGB.
    int colorSpace = 0;

    if (imageData == null) {
      colorSpace = 2; //透過イメージ用。
    } else {
      colorSpace = imageData.getColorSpace();
    }

    // data is chosen only once, so a later call reuses the bytes already picked.
    if (data == null) {

      // The placeholder content is one pixel of three 0xFF bytes, matching the 1×1 size and the 8
      // bits per component written below.
      if (imageData == null) {
        // 透明イメージ向けに1 pixcel RGBのデータ設定。
        data = new byte[] { -1, -1, -1 };
      }

      // PNG bytes are used as they are and described as FlateDecode with PNG decode parameters, so
      // compress() is skipped for them; other images are encoded only when the document asks for
      // compression.
      if (imageData instanceof ImagePng) {
        compType = IMAGE_COMPRESS_PNG;
      } else if (document.isCompress) {
        compress(colorSpace);
      }
      // Reached for PNG, for uncompressed documents, and when compress() left data null because
      // ZIP was chosen or an encoder failed.
      if (data == null) {
        // 非圧縮。
        // ビットマップデータを取得。
        data = imageData.getPixels();
      }
    }

    int pixcelWidth = 1;
    int pixcelHeight = 1;
    if (imageData != null) {
      pixcelWidth = this.imageData.getWidth();
      pixcelHeight = this.imageData.getHeight();
    }

    //
    // Stream dictocnary.
    dictionary.put("Type", "/XObject");
    dictionary.put("Subtype", SUBTYPE_IMAGE);
    dictionary.put(WIDTH, String.valueOf(pixcelWidth));
    dictionary.put(HEIGHT, String.valueOf(pixcelHeight));
    if (colorSpace == 0) {
      dictionary.put(COLOR_SPACE, createIndexedColorSpace());
    } else {
      if (colorSpace == 1) {
        dictionary.put(COLOR_SPACE, DEVICE_GRAY);
      } else {
        dictionary.put(COLOR_SPACE, DEVICE_RGB);
      }
    }
    int bitsPerComponent = 8;
    if (imageData != null) {
      bitsPerComponent = this.imageData.getBitsPerComponent();
    }
    // 16-bit samples raise the required PDF version to 1.5.
    if (bitsPerComponent == 16) {
      document.requireVersion(1.5f);
    }
    dictionary.put(BITS_PER_COMPONENT, String.valueOf(bitsPerComponent));

    //---------------------
    // 反転イメージ。
    if (imageData != null && imageData.getReversal()) {
      // Decode [1 0] maps sample 0 to the maximum and the maximum to 0, inverting a one-component
      // image.
      dictionary.put(DECODE, "[1 0]");
    }

    //----------------------
    // 圧縮 Filter 設定。
    if (compType == IMAGE_COMPRESS_JPEG) {
      dictionary.put("Filter", "/DCTDecode");
    } else if (compType == IMAGE_COMPRESS_ZIP) {
      dictionary.put("Filter", "/FlateDecode");
    } else if (compType == IMAGE_COMPRESS_CCITT3) {
      dictionary.put("Filter", "/CCITTFaxDecode");
      // K is passed as "1" for the CCITT3 data and "-1" for CCITT4; Columns carries the pixel
      // width so the decoder knows the row length.
      dictionary.put("DecodeParms", createCCITTFaxDecodeParms("1", pixcelWidth));
    } else if (compType == IMAGE_COMPRESS_CCITT4) {
      dictionary.put("Filter", "/CCITTFaxDecode");
      dictionary.put("DecodeParms", createCCITTFaxDecodeParms("-1", pixcelWidth));
    } else if (compType == IMAGE_COMPRESS_PNG) {
      dictionary.put("Filter", "/FlateDecode");
      dictionary.put("DecodeParms", createPNGDecodeParms());
    }

    //-------------------------
    // マスク情報の設定。
    if (compType == IMAGE_COMPRESS_PNG) {
      setPNGMask(colorSpace, bitsPerComponent);
    }

    //-----------------------
    // データを設定。
    // 圧縮か否かの判定。
    compress = (compType == IMAGE_COMPRESS_ZIP);
    // Only the ZIP choice sets compress, so JPEG, CCITT and PNG bytes, which are already encoded,
    // are not compressed again.
    content = data != null ? data : imageData.getPixels();

    //----------------------
    // ポストスクリプト描画領域記述。
    try {
      // Any exception from draw() is wrapped in PdfException.
      draw();
    } catch (Exception ex) {
      throw new PdfException(ex);
    }
  }

  /**
   * 一部のデータを放棄。
   */
  @Override
  void dispose() {
    // The writer calls this after the object is written; dropping the image and the encoded bytes
    // frees their memory.
    super.dispose();
    imageData = null;
    data = null;
  }

  //-----------------
  // read
  //------------------
  /**
   * Indexedな色を設定。
   */
  private List createIndexedColorSpace() {
    // Each palette int holds RGB as 0xRRGGBB and is split into three bytes, e.g. 0x12AB34 gives
    // 0x12, 0xAB, 0x34. The result is [/Indexed /DeviceRGB hival lookup] with hival = entries − 1,
    // so a 16-colour palette gives 15.
    int[] palette = this.imageData.getPalette();

    // RGB each 1 byte
    byte[] bs = new byte[palette.length * 3];
    for (int i = 0; i < palette.length; i++) {
      bs[i * 3] = (byte) ((palette[i] >> 16) & 0xFF);
      bs[i * 3 + 1] = (byte) ((palette[i] >> 8) & 0xFF);
      bs[i * 3 + 2] = (byte) (palette[i] & 0xFF);
    }

    List list = new ArrayList();
    list.add(INDEXED);
    list.add(DEVICE_RGB);
    list.add(String.valueOf(palette.length - 1));
    list.add(PdfString.getInstance(this, bs));

    return list;
  }

  /**
   * 圧縮処理
   */
  private void compress(int colorSpace) {

    // ZIP is the default and stays chosen when no specific encoder applies or an encoder throws,
    // because data is then left null and outputBefore() falls back to raw pixels.
    this.compType = IMAGE_COMPRESS_ZIP;
    try {
      if (colorSpace == 1) {
        // 白黒
        if (this.imageData.getBitsPerComponent() == 1) {
          if (monochroComp == MONOCHROIMAGE_COMP_CCITT3) {
            // CCITT3可能な場合。
            this.data = this.imageData.encodeTiff(0);
            this.compType = IMAGE_COMPRESS_CCITT3;
          } else if (monochroComp == MONOCHROIMAGE_COMP_CCITT4) {
            // CCITT4可能な場合。
            this.data = this.imageData.encodeTiff(1);
            this.compType = IMAGE_COMPRESS_CCITT4;
          }
        }
      } else if (colorSpace == 2) {
        // 総天然色。
        // パレットがある場合は使用不可。
        if ( (colorComp == COLORIMAGE_COMP_JPEG) && (this.imageData.getPalette() == null)) {
          // JPEG uses jpegQuality, which is 0.5 unless changed.
          this.data = this.imageData.encodeJpeg(jpegQuality);
          this.compType = IMAGE_COMPRESS_JPEG;
        }
      }
    } catch (Exception ex) {
      // Failures are only logged, and output continues with the ZIP fallback.
      Debug.printStackTrace(ex);
    }
  }

  /**
   * CCITTFaxDecode用のDecodeParmsの生成。
   */
  private Map createCCITTFaxDecodeParms(String k, long width) {
    Map map = new HashMap();
    map.put("K", k);
    map.put("Columns", String.valueOf(width));
    map.put("BlackIs1", String.valueOf(imageData.isBlack1()));
    return map;
  }

  /**
   * PNG用のDecodeParmsの生成。
   */
  private Map createPNGDecodeParms() {
    // Values are stored as Integers, which the writer prints through String.valueOf.
    ImagePng im = (ImagePng) this.imageData;
    Map map = new HashMap();
    map.put("Colors", im.getChannels());
    // A PNG filter code of 0 maps to Predictor 15 and any other code f maps to 10 + f, e.g. f = 2
    // gives 12.
    map.put("Predictor", im.getFilter() == 0 ? 15 : 10 + im.getFilter());
    map.put("BitsPerComponent", im.getBitsPerComponent());
    map.put("Columns", im.getWidth());
    return map;
  }

  /**
   * PNGイメージの場合のMask画像の設定。
   */
  private void setPNGMask(int colorSpace, int bitsPerComponent) throws PdfException {

    // Called only when compType is PNG, which only happens when imageData is an ImagePng, so the
    // cast holds.
    ImagePng im = (ImagePng) this.imageData;
    if (im.hasTrans()) {
      //
      // 透明色の設定。
      byte[] ts = im.getTrans();
      ArrayList list = new ArrayList();
      if (colorSpace != 0) {
        // Transparency bytes are read in pairs. For 8-bit images only the low byte counts; for
        // 16-bit images the pair is big-endian, so 0x01 0x02 gives 258. Each value is added twice
        // as a min–max range, building a colour-key mask such as [258 258].
        for (int i = 0; i < ts.length; i += 2) {
          int val = ts[i + 1] & 0xFF;
          if (bitsPerComponent == 16) {
            val += (ts[i] & 0xFF) << 8;
          }
          Debug.tracef("%x", val);
          list.add(val);
          list.add(val);
        }
      } else {
        // For a palette image the mask is the index range from 0 to trans length − 1, so three
        // trans bytes give [0 2].
        list.add(0);
        list.add(ts.length - 1);
      }

      dictionary.put(MASK, list);

    } else if (im.hasAlphaChannel()) {
      //
      // αチャンネルの設定。
      // サブタイプ SMask のイメージを生成して設定。
      ImagePng alpha = im.getAlphaChannel();
      // The alpha image's resource name is this image's name with "SMask" appended.
      PdfImage alphaImage = new PdfImage(this.document, alpha, null, this.resName + PdfImage.S_MASK);
      dictionary.put(S_MASK, alphaImage);
      document.resources.addImage(alphaImage.getResourceName(), alphaImage);
      // Alphaチャンネル処理。version 1.4から。
      document.requireVersion(1.4f);
      // Its dictionary and content are prepared here, and because it is an ImagePng it takes the
      // PNG path with FlateDecode parameters.
      alphaImage.outputBefore();
    }
  }
}
