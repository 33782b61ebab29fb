/*
 * Drives TIFF report output. It picks the JAI or ImageIO encoder, creates the matching
 * TiffDocument, copies the report's TIFF settings into it, and renders each form onto a Page that
 * the document encodes. Callers run initOutput and startOutput, then newPage for each form (or
 * forcePageBreak), and finally endOutput or abortOutput. A page stays open across newPage calls
 * without a page break, so several forms overlay one image. Without multi-page output, each page
 * after the first closes the current file and starts a new one. pageSizes and drawForm are static
 * so other code can lay out pages the same way.
 */
package jp.co.teldatix.coreports.fj3.tiff;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.extchar.ExtCharServer;
import jp.co.teldatix.common.image.ImageManager;
import jp.co.teldatix.coreports.constants.CorColor;
import jp.co.teldatix.coreports.constants.CorTiffCompType;
import jp.co.teldatix.coreports.constants.CorTiffGroup3Option;
import jp.co.teldatix.coreports.constants.CorTiffProcessingLibrary;
import jp.co.teldatix.coreports.document.CrDocument;
import jp.co.teldatix.coreports.document.CrTiffDocument;
import jp.co.teldatix.coreports.fj3.DocumentManager;
import jp.co.teldatix.coreports.fj3.FileManager;
import jp.co.teldatix.coreports.fj3.FontList;
import jp.co.teldatix.coreports.fj3.Fj3OutputJob;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.constants.Orientation;
import jp.co.teldatix.coreports.fj3.draw.Page;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.object.Fj3Printer;

/**
 * Tiff帳票出力のコントローラクラス
 *
 */
public class TiffManager extends DocumentManager {
  /**
   * Class names probed by reflection to decide whether the JAI or the ImageIO encoder can be used.
   */
  private static final String[] TIFF_ENCODER_JAI = new String[]{
    "javax.media.jai.JAI",
    "javax.media.jai.RenderedOp",
    "com.sun.media.jai.codec.FileSeekableStream",
    "com.sun.media.jai.codec.SeekableStream",
    "com.sun.media.jai.codec.TIFFEncodeParam",
    "com.sun.media.jai.codec.ImageEncoder",
    "com.sun.media.jai.codec.TIFFDirectory",
    "com.sun.media.jai.codecimpl.TIFFImageDecoder",
    "javax.media.jai.util.ImagingListener"
  };

  private static final String[] TIFF_ENCODER_IMAGEIO = new String[]{
    "javax.imageio.ImageIO",
    "javax.imageio.ImageWriter",
    "javax.imageio.ImageWriteParam",
    "javax.imageio.IIOImage",
    "com.github.jaiimageio.plugins.tiff.TIFFImageWriteParam"
  };

  /**
   * Caches the probe result per class-name array. HashMap compares arrays by identity, so only
   * these two constant arrays hit the cache, and a recorded failure is never retried.
   */
  private static Map checkedCache = new HashMap();

  /**  プリンタ  */
  private Fj3Printer printer = null;
  /**  ドキュメントオブジェクト  */
  private TiffDocument document = null;
  /**  外字出力IF  */
  private ExtCharServer extCharServer;
  /**  体験版フラグ  */
  private boolean isTrial;
  /**  現在のページ No  */
  private int currentPageNo;
  /**
   * 領域外に描画した文字／バーコードの出力抑制フラグ<br>
   */
  private boolean nullBlank = false;
  /**  ImageManager  */
  private ImageManager imageManager = new ImageManager();
  /** Unicode正規化オプション */
  private boolean unicodeNormalization = true;

  int paperWidth = 0;
  int paperHeight = 0;

  /**
   * Page being drawn. It stays non-null between newPage calls without a page break and is null
   * once a page has been written.
   */
  Page currentPage; //現在編集向けのページ

  /**
   * Background color of the last opaque layer drawn on the current page. It is reused when the
   * page is resized for the next overlaid form and cleared at each page break.
   */
  private Color currentBackColor = null;

  /**
   * TIFFライブラリチェック
   *
   * @param library TIFFのライブラリ処理
   *
   * @throws ClassNotFoundException クラスが存在しない場合に発生
   * @jp.co.teldatix.security AUTOもしくはJAIの場合、TIFF_ENCODER_JAIに定義されているクラスが存在するか確認するチェック。
   */
  public static void checkLibrary(CorTiffProcessingLibrary library) 
  throws ClassNotFoundException {
    // AUTO takes JAI if all its classes load, and otherwise probes ImageIO, whose failure is what
    // propagates. A null or unlisted value checks nothing.
    if (CorTiffProcessingLibrary.AUTO.equals(library)) {
      try {
        checkClasses(TIFF_ENCODER_JAI);
      }
      catch (ClassNotFoundException e) {
        checkClasses(TIFF_ENCODER_IMAGEIO);
      }
    } else if (CorTiffProcessingLibrary.IMAGEIO.equals(library)) {
      checkClasses(TIFF_ENCODER_IMAGEIO);
    } else if (CorTiffProcessingLibrary.JAI.equals(library)) {
      checkClasses(TIFF_ENCODER_JAI);
    }
  }

  /**
   * クラスチェック
   *
   * @param classes クラス一覧
   *
   * @throws ClassNotFoundException クラスが存在しない場合に発生
   * @jp.co.teldatix.security classesが存在するか確認するチェック。
   */
  private static void checkClasses(String[] classes) throws ClassNotFoundException {
    // A cached FALSE throws a message-less ClassNotFoundException without probing again.
    Boolean state = (Boolean) checkedCache.get(classes);
    if (state == null) {
      try {
        for (int i = 0; i < classes.length; i++) {
          // Stops at the first class that fails to load; the whole array is then recorded as
          // unavailable.
          Class.forName(classes[i]);
        }
        checkedCache.put(classes, Boolean.TRUE);
      }
      catch (ClassNotFoundException cnfex) {
        checkedCache.put(classes, Boolean.FALSE);
        throw cnfex;
      }
      catch (NoClassDefFoundError ncdfe) {
        // ClassNotFoundExceptionに置き換える。
        checkedCache.put(classes, Boolean.FALSE);
        // The error is turned into the checked exception so callers handle a single type.
        throw new ClassNotFoundException(ncdfe.getMessage());
      }
    } else {
      if (!state.booleanValue()) {
        throw new ClassNotFoundException();
      }
    }
  }

  /**
   * コンストラクタ。
   *
   * @param fileManager  ファイル操作クラス
   * @param printer プリンター
   * @param fontList フォントリスト
   * @param isTrial 体験版かどうか
   */
  public TiffManager(FileManager fileManager, Fj3Printer printer, FontList fontList, boolean isTrial) {
    super(fileManager, fontList, isTrial);
    this.printer = printer;
  }

  /**
   * リソースの解放を行います。
   */
  protected void close() {
    super.close();

    closeSelfCreatedStream();
    this.extCharServer = null;
    this.document = null;
  }

  /**
   * Order matters: the library must be chosen before createDocument reads it, and every setter
   * after that writes into the new document. If no stream was supplied, the manager's
   * file-splitting mode follows the document's multi-page flag; the document's own flag is set
   * from it either way. If setup fails, closeSelfCreatedStream runs before the exception is
   * rethrown.
   */
  public void initOutput(CrDocument doc) throws Exception {
    this.currentPageNo = 1;
    CrTiffDocument tiff = (CrTiffDocument) doc;
    if (tiff.getStream() == null) {
      // ストリーム未指定の場合、マルチページ指定をドキュメントの設定に合わせる
      this.isMultiPage = tiff.getMultiPage();
    }

    super.initOutput(doc);

    try {
      setProcessingLibrary(tiff.getProcessingLibrary());
      this.document = createDocument();
      setResolution(tiff.getResolution());
      setColorMode(tiff.getColorMode());
      setCompType(tiff.getCompType());
      setMultiPage(tiff.getMultiPage());
      setDescription(tiff.getKeywords());
      setCreationTime(tiff.getCreationTime());
      setArtist(tiff.getAuthor());
      setAntiAlias(tiff.getAntiAlias());
      setGroup3Option(tiff.getGroup3Option());
      setUnicodeNormalization(tiff.getUnicodeNormalization());
    }
    catch (Exception ex) {
      closeSelfCreatedStream();
      throw ex;
    }
  }

  public void startOutput() throws Exception {
    this.document.start();
  }

  /**
   * Returns the number the next page will get. Without a page break the page stays open, and the
   * next form is drawn over it after a resize. With a page break the page is encoded, disposed and
   * the counter advanced. Disposal sits in finally, so it happens even when drawing fails.
   */
  public int newPage(Fj3Form form, boolean pageBreak) throws Exception {
    // Splitting happens only when a fresh page starts after the first in single-stream mode. The
    // finished file is made permanent, the document is closed, and it is reopened on a new file
    // with the same base name.
    if (this.currentPageNo != 1) {
      // 一つのStreamしか指定できないので自動的に分割
      if (!this.isMultiPage && this.currentPage == null) {
        setActiveDocumentFileToPermanent();
        this.document.close();

        createDocumentFile(this.originalFileName);
        this.document.open(this.out);
      }
    }

    // The page is sized to the paper, while the form dimensions go to drawForm for the margin
    // clip.
    int[] sizes = pageSizes(form, this.printer);
    this.paperWidth = sizes[2];
    this.paperHeight = sizes[3];

    if (this.currentPage == null) {
      this.currentPage = this.document.newPage(this.paperWidth, this.paperHeight, this.imageManager);
    }
    else {
      this.currentPage.resize(this.paperWidth, this.paperHeight, this.currentBackColor);
    }
    this.currentPage.setNullBlank(this.nullBlank);
    this.currentPage.setUnicodeNormalization(this.unicodeNormalization);

    // A null printer angle leaves the page's angle as it is.
    Angle angle = this.printer.getAngle();
    if (angle != null) {
      this.currentPage.setAngle(angle);
    }

    try {
      Color backColor = drawForm(this, this.currentPage, form, this.printer, sizes[0], sizes[1], this.paperWidth,
          this.paperHeight, false, this.isTrial);
      if (backColor != null) {
        this.currentBackColor = backColor;
      }

      if (pageBreak) {
        this.document.drawPage(this.currentPage);
      }
    }
    finally {
      if (pageBreak) {
        this.currentPage.dispose();
        this.currentPage = null;
        this.currentBackColor = null;
        this.currentPageNo++;
      }
    }

    return this.currentPageNo;
  }

  /**
   * Returns true only when the document finished and at least one page was written, that is when
   * currentPageNo passed 1; the file is then kept. A page still open without a page break is not
   * written here, so forcePageBreak must run first. The document and the manager are closed
   * whatever happens.
   */
  public boolean endOutput() throws Exception{
    try{
      if(this.extCharServer != null)
        this.extCharServer.close();

      if(this.document.end()) {
        if(this.currentPageNo > 1) {
          setActiveDocumentFileToPermanent();
          return true;
        }
      }
    }finally{
      try {
        this.document.close();
      } finally {
        this.close();
      }
    }

    return false;
  }


  /**
   * Disposes any open page without encoding it. The document is not ended, so pages buffered for
   * multi-page output are not written.
   */
  public void abortOutput() throws Exception {
    try {
      if (this.currentPage != null) {
        this.currentPage.dispose();
        this.currentPage = null;
      }
    }
    finally {
      close();
    }
  }


  /**
   * These accessors read and write the document's fields directly, so they work only after
   * initOutput has created the document.
   */
  public String getDocumentName() {
    return this.document.documentName;
  }

  public void setDocumentName(String name) {
    this.document.documentName = name;
  }

  public ExtCharServer getExtCharServer() {
    return this.extCharServer;
  }

  public void setExtCharServer(ExtCharServer extCharServer) {
    this.extCharServer = extCharServer;
  }

  public void setResolution(int resolution) {
    this.document.resolution = resolution;
  }

  public void setColorMode(CorColor colorMode) {
    this.document.colorMode = colorMode;
  }

  public void setMultiPage(boolean multiPage) {
    this.document.multiPage = multiPage;
  }

  public void setCompType(CorTiffCompType compType) {
    this.document.compType = compType;
  }

  public void setGroup3Option(CorTiffGroup3Option group3Option) {
    this.document.group3Option = group3Option;
  }

  public void setAntiAlias(boolean antiAlias) {
    this.document.antiAlias = antiAlias;
  }

  public void setDescription(String description) {
    this.document.description = description;
  }

  public void setCreationTime(Date creationTime) {
    this.document.creationTime = creationTime;
  }

  public void setArtist(String artist) {
    this.document.artist = artist;
  }

  /**
   * AUTO指定は実際に検証の上、利用する。利用できない場合、JAI→ImageIOの順でフォールダウンする。
   *
   */
  public void setProcessingLibrary(CorTiffProcessingLibrary processingLibrary) {
    // With AUTO only JAI is probed, and ImageIO is used without a check when JAI is missing.
    // Explicit values set the library without probing. A null value reaches the switch, which
    // throws NullPointerException.
    if (CorTiffProcessingLibrary.AUTO.equals(processingLibrary)) {
      try {
        checkLibrary(CorTiffProcessingLibrary.JAI);
        this.imageManager.setImageProcessingLibrary(ImageManager.IMAGE_PROCESSING_JAI);
      }
      catch (ClassNotFoundException e) {
        // JAIが利用できない場合はImageIOを使用する。ImageIOのチェックは行わない。
        this.imageManager.setImageProcessingLibrary(ImageManager.IMAGE_PROCESSING_IMAGEIO);
      }
    } else {
      switch (processingLibrary) {
        case JAI :
          this.imageManager.setImageProcessingLibrary(ImageManager.IMAGE_PROCESSING_JAI);
          break;
        case IMAGEIO :
          this.imageManager.setImageProcessingLibrary(ImageManager.IMAGE_PROCESSING_IMAGEIO);
          break;
        default :
          break;
      }
    }
  }

  private TiffDocument createDocument() throws IOException {
    // Any value other than JAI yields the ImageIO document.
    if (ImageManager.IMAGE_PROCESSING_JAI == this.imageManager.getImageProcessingLibrary()) {
      return new TiffDocumentJAI(this.out, this.fileManager.getWorkPath());
    } else {
      return new TiffDocumentImageIO(this.out, this.fileManager.getWorkPath());
    }
  }

  /**
   * 帳票と用紙の大きさ {帳票の幅, 高さ, 用紙の幅, 高さ}。DocumentReader も使います。
   */
  public static int[] pageSizes(Fj3Form form, Fj3Printer printer) {
    // Form size follows the form's orientation. A vertical form with paper length 297 and width
    // 210 is 210 wide by 297 high; a horizontal one is 297 by 210.
    int formHeight = 0; //フォーム単位のサイズ
    int formWidth = 0;
    Orientation formOrientation = form.getOrientation();
    if (formOrientation.equals(Orientation.ORIENT_VERTICAL)) {
      formHeight = form.getPaperLength();
      formWidth = form.getPaperWidth();
    }
    else {
      formWidth = form.getPaperLength();
      formHeight = form.getPaperWidth();
    }

    int paperWidth;
    int paperHeight;
    // The printer's orientation, or the form's when the printer has none, decides how the
    // printer's paper length and width map to paper width and height. Each dimension the printer
    // leaves null falls back to the form size.
    Orientation printerOrientation = printer.getOrientation();
    if (printerOrientation == null) {
      printerOrientation = form.getOrientation();
    }

    if (printerOrientation.equals(Orientation.ORIENT_VERTICAL)) {
      paperHeight = printer.getPaperLength() == null ? formHeight : printer.getPaperLength().intValue();
      paperWidth = printer.getPaperWidth() == null ? formWidth : printer.getPaperWidth().intValue();
    } else {
      paperWidth = printer.getPaperLength() == null ? formWidth : printer.getPaperLength().intValue();
      paperHeight = printer.getPaperWidth() == null ? formHeight : printer.getPaperWidth().intValue();
    }
    return new int[] {formWidth, formHeight, paperWidth, paperHeight};
  }

  /**
   * 帳票 1 回分のマージン、レイヤ、体験版透かしを描画します。DocumentReader もページの描画に使います。
   *
   * @param designLayers デザインレイヤ (デザイン時に表示、印刷時に非表示) も描画するか
   * @param trial 帳票の体験版ビットによらず透かしを描くか
   * @return 最後に塗った不透明レイヤの背景色 (なければ null)
   */
  public static Color drawForm(Fj3OutputJob job, Page page, Fj3Form form, Fj3Printer printer, int formWidth,
      int formHeight, int paperWidth, int paperHeight, boolean designLayers, boolean trial) {
    Color backColor = null;
    // 印刷倍率
    int scale = 100;
    // Print scale in percent; without a printer value it stays 100, meaning no scaling.
    Short ss = printer.getPrintScale();
    if (ss != null) {
      scale = ss.intValue();
    }

    // 全レイヤに影響するフォームの印字位置
    int formOffsetX = form.getOffsetX();
    int formOffsetY = form.getOffsetY();

    //マージン設定と、クリッピングエリアの設定
    int mLeft = form.getMarginLeft();
    int mTop = form.getMarginTop();
    int mRight = form.getMarginRight();
    int mBottom = form.getMarginBottom();
    boolean marginFlag = false;//マージンがある場合にのみ効果を適用する。
    // The clip rectangle is in form coordinates. For a 2100-wide form with left and right margins
    // of 100, it spans x 100 to 2000 (width 1900). It is pushed before any layer, so all layers
    // and the watermark are clipped, and it is popped at the end.
    if (mLeft != 0 || mTop != 0 || mRight != 0 || mBottom != 0) {
      Rectangle rect = new Rectangle(mLeft, mTop, formWidth - mRight - mLeft, formHeight - mTop - mBottom);
      //クリップ設定をして再配置
      page.graphicStackPush();
      page.setClippingRect(rect);
      marginFlag = true;
    }

    //後ろから透明レイヤを数え、最後の不透明レイヤより前のレイヤは描画しない。
    ListIterator layerIter = form.layerLastListIterator();
    // Walks back from the last layer to the last opaque one, and layerTransparent ends as that
    // layer's index. That layer and every later one are drawn, and earlier ones are hidden. For
    // [opaque, opaque, transparent, transparent] it ends at 1, so only the first is skipped. If
    // every layer is transparent it ends at 0 and all are drawn.
    int layerTransparent = form.layerSize();
    //透明レイヤ以後のカウントを行う。
    while (layerIter.hasPrevious()) {
      Fj3Layer layer = (Fj3Layer) layerIter.previous();
      layerTransparent--;//レイヤカウントを戻す
      if (layer.getTransparentAtPrint()) {
        continue; //透明なら確認を続ける
      }
      //不透明レイヤに達した地点で終了
      break;
    }

    layerIter = form.layerListIterator();
    int drawCount = 0; //layerTransparent以上のカウント時のみ描画する
    while (layerIter.hasNext()) {
      Fj3Layer layer = (Fj3Layer) layerIter.next();
      //透明層を通り過ぎたかどうかの確認
      if (drawCount++ < layerTransparent) {
        continue;
      }
      //印字可能設定以外のレイヤを除外 (指定時はデザインレイヤも描画)
      if (!layer.getVisibleAtPrint() && !(designLayers && layer.getVisibleAtDesign())) {
        continue;
      }
      
      int offsetX = formOffsetX + layer.getOffsetX();
      int offsetY = formOffsetY + layer.getOffsetY();
      // A graphics state is pushed only when there is an offset, a scale other than 100, or an
      // opaque background; otherwise items draw in the current coordinates.
      boolean drawLayerFlag = (offsetX != 0 || offsetY != 0 || scale != 100 || layer.getTransparentAtPrint() == false);
      
      if (drawLayerFlag) {//移動がある場合のみ座標変換での移動をスタックする
        Graphics2D g2 = page.getGraphics();
        //不透明レイヤの場合、背景色を塗る。
        if (layer.getTransparentAtPrint() == false) {
          //背景色の描画
          backColor = layer.getBackColor();
          // The fill uses the paper size before the layer transform is applied, so it covers the
          // page in current coordinates, limited only by the margin clip. The color of the last
          // such layer is returned.
          g2.setPaint(backColor);
          g2.fillRect(0, 0, paperWidth, paperHeight);
        }
        
        page.graphicStackPush();
        
        //スケール変換+平行移動
        AffineTransform transform = AffineTransform.getScaleInstance(scale / 100.0, scale / 100.0);
        transform.translate(offsetX, offsetY);
        g2.transform(transform);
      }
      
      try {
        //各オブジェクトの描画
        drawLayerContents(job, page, layer);

      }finally{
        // Pairs with the push above, even when drawing throws.
        if (drawLayerFlag) {
          page.graphicStackPop();
        }
      }
    }
    // The watermark is drawn before the margin clip is popped, so it is clipped to the margin
    // area as well. It is drawn when bit 0 of productFlg is set or this is a trial; failures are
    // only logged so the page is still output.
    if (((form.productFlg & 0x01) > 0) || trial) {
      // 体験版透かし描画
      try {
        page.drawCopyrightString();
      }
      catch (Exception ex) {
        Debug.printStackTrace(ex);
      }
    }
    
    if (marginFlag) {
      page.graphicStackPop();
    }
    return backColor;
  }

  /**
   * layer下の印字オブジェクトを描画する。
   * @param layer レイヤ
   */
  private static void drawLayerContents(Fj3OutputJob job, Page page, Fj3Layer layer) {
    // オブジェクト
    ListIterator objIter = layer.itemListIterator();
    // Every item gets outputBefore and outputAfter even when invisible, and only visible items of
    // the matching kind are drawn. Items flagged drawObject are drawn in the second pass, after
    // all the others, so lines and rectangles end up on top.
    while (objIter.hasNext()) {
      Fj3Item item = (Fj3Item) objIter.next();
      item.outputBefore();
      
      if (item.getVisible() && item.drawObject == false) {
        page.draw(job, item);
      }
      
      item.outputAfter();
    }

    // 線・矩形を描画するオブジェクトは後から描画
    objIter = layer.drawObjectListIterator();
    while (objIter.hasNext()) {
      Fj3Item item = (Fj3Item) objIter.next();
      item.outputBefore();
      
      if (item.getVisible() && item.drawObject == true) {
        // Graphicsに直接書き込み
        page.draw(job, item);
      }
      
      item.outputAfter();
    }
  }
  
  /**
   * Base name and extension the superclass uses when it names output files.
   */
  protected String getDefaultName() {
    return "CrTiff";
  }

  protected String getFileExtension() {
    return "tif";
  }
  public int getCurrentPageNo() {
    return this.currentPageNo;
  }


  /**
   * nullBlankを設定します。
   * @param nullBlank nullBlank
   */
  public void setNullBlank(boolean nullBlank) {
    this.nullBlank = nullBlank;
  }

  /**
   * 編集中のページがあれば確定し、強制改ページをする
   */
  public void forcePageBreak() throws Exception{
    //それまでに編集していたページをここで確定する
    if (this.currentPage != null) {
      // Same steps as a page break in newPage, but without finally: if encoding throws, the page
      // stays open and the counter is not advanced.
      this.document.drawPage(this.currentPage);
      //破棄
      this.currentPage.dispose();
      this.currentPage = null;
      this.currentBackColor = null;
      
      this.currentPageNo++;
    }
  }


  /**
   * unicodeNormalizationを設定します。
   * @param unicodeNormalization unicodeNormalization
   */
  public void setUnicodeNormalization(boolean unicodeNormalization) {
    this.unicodeNormalization = unicodeNormalization;
  }
  /**
   * unicodeNormalizationを取得します。
   * @return unicodeNormalization
   */
  public boolean getUnicodeNormalization() {
    return this.unicodeNormalization;
  }
}
