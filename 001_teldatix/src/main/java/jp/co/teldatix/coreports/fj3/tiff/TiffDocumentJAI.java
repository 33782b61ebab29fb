/*
 * Writes report pages as TIFF through the JAI codec. It writes either straight to the output
 * stream one page at a time or, in multi-page mode, as one multi-page file built at the end. For
 * every page, drawPage builds a TIFFEncodeParam from the inherited settings (compression, color
 * mode, resolution, metadata, orientation) and encodes the page image. In multi-page mode start
 * must run first, because it creates the temp-file manager and page list. drawPage then fills that
 * list with one {temp file, param} pair per page, and end reads those files back through
 * PageIterator, encodes them all into out and deletes them.
 */
package jp.co.teldatix.coreports.fj3.tiff;

import com.sun.media.jai.codec.FileSeekableStream;
import com.sun.media.jai.codec.TIFFEncodeParam;
import com.sun.media.jai.codec.TIFFField;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import javax.media.jai.JAI;
import javax.media.jai.util.ImagingListener;

import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.common.util.TempFileManager;
import jp.co.teldatix.coreports.constants.CorColor;
import jp.co.teldatix.coreports.constants.CorTiffCompType;
import jp.co.teldatix.coreports.constants.CorTiffGroup3Option;
import jp.co.teldatix.coreports.fj3.Fj3Exception;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.draw.Page;

/**
 * JAIによるTIFFドキュメント
 *
 */
class TiffDocumentJAI extends TiffDocument {

  static {
    // JAIのエラーは無視して処理を続行する
    JAI.getDefaultInstance().setImagingListener(new ImagingListener() {
        // Returning true makes JAI carry on after any imaging error instead of failing. The
        // listener is installed on the process-wide default JAI instance once, when this class is
        // loaded.
        public boolean errorOccurred(String message,
            Throwable thrown,
            Object where,
            boolean isRetryable)
                throws RuntimeException {
            return true;
        }
      });
  }

  /**
   * Single-element values for standard TIFF tags written in getEncodeParam. Orientation codes 1,
   * 6, 3 and 8 are the TIFF values for 0, 90, 180 and 270 degrees, and resolution unit 2 means
   * inches.
   */
  private static final char[] PHOTOMETRIC_INTERPRETATION_WHITE_IS_ZERO = new char[]{0};
  private static final char[] PHOTOMETRIC_INTERPRETATION_RGB = new char[]{2};
  private static final char[] DEFAULT_FILL_ORDER = new char[]{1};
  private static final char[] ORIENTATION_0 = new char[]{1};
  private static final char[] ORIENTATION_90 = new char[]{6};
  private static final char[] ORIENTATION_180 = new char[]{3};
  private static final char[] ORIENTATION_270 = new char[]{8};
  private static final char[] DEFAULT_PLANAR_CONFIGURATION = new char[]{1};
  private static final char[] DEFAULT_RESOLUTION_UNIT = new char[]{2};
  private static final char[] DEFAULT_SUBFILE_TYPE = new char[]{2};

  /**
   * Destination for the encoded TIFF, set only through open.
   */
  private OutputStream out;
  /**
   * Both this and pageList are created in start only in multi-page mode and released in end, so
   * they stay null in single-page mode.
   */
  private TempFileManager tempFileManager;
  private PageList pageList;

  /**
   * コンストラクタ
   * @param out             出力ストリーム
   * @param workPath        ワークパス
   * @throws                IOException
   */
  public TiffDocumentJAI(OutputStream out, String workPath) throws IOException {
      super(out, workPath);
  }

  /**
   * Only records the stream. TiffManager calls this again after it splits output into a new file,
   * so later pages go to the new stream.
   */
  void open(OutputStream out) throws IOException {
    this.out = out;
  }

  void close() {
    super.close();
  }


  public void start() throws IOException {
    super.start();

    if (this.multiPage) {
      this.tempFileManager = new TempFileManager();
      this.tempFileManager.setWorkPath(this.workPath);
      this.pageList = new PageList();
    }
  }

  /**
   * In single-page mode this only returns true, because drawPage has already written each page. In
   * multi-page mode the first entry supplies the first image and its param, and the same iterator
   * is handed to the encoder as the extra images, so the remaining pages are decoded from their
   * temp files as the encoder asks for them. With no pages drawn, nothing is written.
   */
  public boolean end() throws IOException {
    if (this.multiPage) {
      PageIterator it = (PageIterator) this.pageList.iterator();
      try {
        try {
          if (it.hasNext()) {
            Object[] firstPage = (Object[]) it.next();
            TIFFEncodeParam param = (TIFFEncodeParam) firstPage[1];
            param.setExtraImages(it);
            JAI.create("encode", (RenderedImage) firstPage[0], this.out, "tiff", param);
          }
        }
        finally {
          // Closes the stream of the last page the iterator opened; each earlier stream was closed
          // when next moved on.
          it.closeStream();
        }
      }
      finally {
        // Runs even when encoding throws, so the temp files are always deleted. The fields are
        // nulled, so start must run again before another multi-page pass.
        this.pageList.clear();
        this.pageList = null;
        this.tempFileManager.deleteAll();
        this.tempFileManager = null;
      }
    }
    return true;
  }

  public void drawPage(Page page) throws IOException {
    BufferedImage image = page.getImage();
    // 白黒変換
    if (CorColor.MONOCHROME.equals(this.colorMode)) {
      // Monochrome pages are reduced to bi-level before encoding, matching the white-is-zero
      // photometric tag set in getEncodeParam.
      image = fromGrayScaleToBiLevel(image);
    }

    TIFFEncodeParam param = getEncodeParam(image, page.getAngle());

    if (this.multiPage) {
      // The param is built per page because it carries this page's orientation and page number.
      // The entry is listed before the file is written.
      File file = this.tempFileManager.createTempFile();
      this.pageList.add(new Object[]{file, param});

      FileOutputStream fos = new FileOutputStream(file);
      try {
        JAI.create("encode", image, fos, "tiff", param);
      }
      finally {
        fos.close();
      }

    } else {
      // In single-page mode each call writes a complete TIFF to out; TiffManager swaps out for a
      // new file between pages.
      JAI.create("encode", image, this.out, "tiff", param);
    }
  }

  /**
   * Compression comes from compType. Group 3 uses 2D coding for MR and 1D for MH, and keeps the
   * encoder default for any other option. Group 4 and PackBits map directly, and any other type
   * keeps the default. Output is always little-endian and strip-based.
   */
  private TIFFEncodeParam getEncodeParam(RenderedImage image, Angle angle) throws IOException {
    TIFFEncodeParam param = new TIFFEncodeParam();

    param.setLittleEndian(true);
    param.setWriteTiled(false);

    // 圧縮
    if (CorTiffCompType.GROUP_3_FAX.equals(this.compType)) {
      if (CorTiffGroup3Option.MR.equals(this.group3Option)) {
        param.setCompression(TIFFEncodeParam.COMPRESSION_GROUP3_2D);
      } else if (CorTiffGroup3Option.MH.equals(this.group3Option)) {
        param.setCompression(TIFFEncodeParam.COMPRESSION_GROUP3_1D);
      }
    } else if (CorTiffCompType.GROUP_4_FAX.equals(this.compType)) {
      param.setCompression(TIFFEncodeParam.COMPRESSION_GROUP4);
    } else if (CorTiffCompType.PACKBITS.equals(this.compType)) {
      param.setCompression(TIFFEncodeParam.COMPRESSION_PACKBITS);
    }
    
    ArrayList list = new ArrayList();
    
    do {
      // サンプルあたりのビット数
      list.add(new TIFFField(258,
       TIFFField.TIFF_SHORT,
       1,
       new Integer(1)));
      // 色相
      if (CorColor.MONOCHROME.equals(this.colorMode)) {
        list.add(new TIFFField(262,
         TIFFField.TIFF_SHORT,
         1,
         PHOTOMETRIC_INTERPRETATION_WHITE_IS_ZERO));
      } else {
        list.add(new TIFFField(262,
         TIFFField.TIFF_SHORT,
         1,
         PHOTOMETRIC_INTERPRETATION_RGB));
      }
  
      // 解像度[dpi]
      list.add(new TIFFField(282,
       TIFFField.TIFF_RATIONAL,
       1,
       new long[][]{{(long) this.resolution * (long) (1 << 21), 1 << 21}}));
      // X and Y resolution are written as the rational resolution·2^21 / 2^21, so 200 dpi becomes
      // 419430400/2097152. The long cast keeps the numerator from overflowing int at high
      // resolutions such as 1200 dpi (2516582400).
      list.add(new TIFFField(283,
       TIFFField.TIFF_RATIONAL,
       1,
       new long[][]{{(long) this.resolution * (long) (1 << 21), 1 << 21}}));
      // 解像度の単位
      list.add(new TIFFField(296,
       TIFFField.TIFF_SHORT,
       1,
       DEFAULT_RESOLUTION_UNIT));
  
      // 画像の高さ
      if (this.singleStrip) {
        // A rows-per-strip value equal to the image height puts the whole image in one strip.
        list.add(new TIFFField(278,
         TIFFField.TIFF_LONG,
         1,
         new long[]{image.getHeight()}));
      }
      // バイト化されるときのビットの順番
      list.add(new TIFFField(266,
       TIFFField.TIFF_SHORT,
       1,
       DEFAULT_FILL_ORDER));
  
      // ドキュメント名
      if (!StringUtil.isNullOrEmpty(this.documentName)) {
        // The document name, artist and description tags are written only when the value is
        // non-empty.
        list.add(new TIFFField(269,
         TIFFField.TIFF_ASCII,
         1,
         new String[]{this.documentName}));
      }
      // アーティスト
      if (!StringUtil.isNullOrEmpty(this.artist)) {
        list.add(new TIFFField(315,
         TIFFField.TIFF_ASCII,
         1,
         new String[]{this.artist}));
      }
      // 説明
      if (!StringUtil.isNullOrEmpty(this.description)) {
        list.add(new TIFFField(270,
         TIFFField.TIFF_ASCII,
         1,
         new String[]{this.description}));
      }
      // 画像の配置
      char[] angleValue = ORIENTATION_0;
      // The orientation tag follows the page angle; a null or unlisted angle keeps the 0-degree
      // value.
      if (Angle.ANGLE_90.equals(angle)) {
        angleValue = ORIENTATION_90;
      } else if (Angle.ANGLE_180.equals(angle)) {
        angleValue = ORIENTATION_180;
      } else if (Angle.ANGLE_270.equals(angle)) {
        angleValue = ORIENTATION_270;
      }
      list.add(new TIFFField(274,
       TIFFField.TIFF_SHORT,
       1,
       angleValue));
      // データの配置の順番
      list.add(new TIFFField(284,
       TIFFField.TIFF_SHORT,
       1,
       DEFAULT_PLANAR_CONFIGURATION));
      // 作成ソフト
      list.add(new TIFFField(305,
       TIFFField.TIFF_ASCII,
       1,
       new String[]{SOFTWARE}));
      // 作成日時
      list.add(new TIFFField(306,
       TIFFField.TIFF_ASCII,
       1,
       new String[]{this.creationTimeString}));
      // 著作権表記
      list.add(new TIFFField(33432,
       TIFFField.TIFF_ASCII,
       1,
       new String[]{COPYRIGHT}));
  
      // マルチページ
      if (this.multiPage) {
        // ファイルタイプ
        list.add(new TIFFField(254,
         TIFFField.TIFF_SHORT,
         1,
         DEFAULT_SUBFILE_TYPE));
        // ページ名
        list.add(new TIFFField(285,
         TIFFField.TIFF_ASCII,
         1,
         new String[]{"Page " + this.currentPageCount}));
        // ページ数・番号
        list.add(new TIFFField(297,
         TIFFField.TIFF_SHORT,
         2,
         new char[]{(char) this.currentPageCount, 0}));
      }
    } while (false);

    // The list holds only the tags that apply. In multi-page mode it also has the subfile type, a
    // page name such as "Page 3", and a page-number pair of currentPageCount and 0, all taken when
    // the param is built. The encoder writes these as extra fields next to the ones it generates.
    TIFFField[] fields = new TIFFField[list.size()];
    list.toArray(fields);
    param.setExtraFields(fields);

    return param;
  }

  /**
   * 一時ファイルに書き出したページを順に読み込むイテレータ
   */
  private static final class PageIterator implements Iterator {
    /**
     * Stream of the page most recently returned by next, kept open while that page's image may
     * still be read from it.
     */
    FileSeekableStream stream = null;
    Iterator it;

    PageIterator(Iterator it) {
      this.it = it;
    }

    public boolean hasNext() {
      return it.hasNext();
    }

    /**
     * Closes the previous page's file and opens the next one. It then replaces the entry's File
     * with the decoded rendering in place, so the list entry now holds an image, not a file.
     * IOException is wrapped in Fj3Exception because Iterator.next cannot throw checked
     * exceptions.
     */
    public Object next() {
      closeStream();
      Object[] page = (Object[]) it.next();
      try {
        stream = new FileSeekableStream(((File) page[0]).getAbsolutePath());
        page[0] = JAI.create("stream", stream).getRendering();
        return page;
      }
      catch (IOException ioex) {
        throw new Fj3Exception(ioex);
      }
    }

    public void remove() {
      it.remove();
    }

    public void closeStream() {
      if (stream != null) {
        try {
          stream.close();
        }
        catch (IOException ioex) {
          throw new Fj3Exception(ioex);
        }
      }
    }

    /**
     * Fallback close for when end never reached closeStream.
     */
    protected void finalize() throws Throwable {
      closeStream();
      super.finalize();
    }
  }

  /**
   * PageIteratorを返すページ一覧
   */
  private static final class PageList extends ArrayList {
    /**
     * Every iterator over this list is a PageIterator, so iterating it opens each temp file; end
     * relies on this for its cast.
     */
    public Iterator iterator() {

      return new PageIterator(super.iterator());
    }
  }
}
