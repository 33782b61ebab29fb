/*
 * Drives PDF output of report forms onto a PdfDocument. initOutput builds the document over the
 * inherited out stream and copies metadata, image, font, compression and encryption settings from
 * the CrPdfDocument. startOutput starts it, and each newPage call sizes or resizes the current
 * page, clips to the form margins, draws the printable layers' items into content streams and adds
 * the trial watermark. When asked to, newPage also emits the page. endOutput or abortOutput
 * finishes and releases everything. The calls share currentPage, currentBackColor, the
 * item-to-stream cache and two reused streams, so they must run in the order initOutput,
 * startOutput, newPage…, then endOutput or abortOutput.
 */
package jp.co.teldatix.coreports.fj3.pdf;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.util.Date;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.extchar.ExtCharServer;
import jp.co.teldatix.common.pdf.IPdfStreamContentDrawer;
import jp.co.teldatix.common.pdf.PdfContentStream;
import jp.co.teldatix.common.pdf.PdfDocument;
import jp.co.teldatix.common.pdf.PdfException;
import jp.co.teldatix.common.pdf.PdfPage;
import jp.co.teldatix.common.pdf.PdfStandardSecurityHandler;
import jp.co.teldatix.common.pdf.PdfStream;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorPdfAccess;
import jp.co.teldatix.coreports.constants.CorPdfColorImageCompMode;
import jp.co.teldatix.coreports.constants.CorPdfCryptoType;
import jp.co.teldatix.coreports.constants.CorPdfImageProcessingLibrary;
import jp.co.teldatix.coreports.constants.CorPdfJpegQuality;
import jp.co.teldatix.coreports.constants.CorPdfMonochroImageCompMode;
import jp.co.teldatix.coreports.document.CrDocument;
import jp.co.teldatix.coreports.document.CrPdfDocument;
import jp.co.teldatix.coreports.exception.CrInvalidPasswordException;
import jp.co.teldatix.coreports.fj3.DocumentManager;
import jp.co.teldatix.coreports.fj3.FileManager;
import jp.co.teldatix.coreports.fj3.FontList;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.constants.Orientation;
import jp.co.teldatix.coreports.fj3.draw.ObjectDraw;
import jp.co.teldatix.coreports.fj3.object.Fj3Field;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.object.Fj3Printer;

/**
 * PDF出力物の管理クラス
 */
public class PdfManager extends DocumentManager {

    /** プリンター */
    private Fj3Printer printer = null;

    /** PDF Document */
    private PdfDocument document = null;

    /** 円記号を円に変換するかを設定 */
    private boolean yenConvert;

    /** 外字のrenumberと死文字削除に対応するサーバーオブジェクト */
    private ExtCharServer extCharServer;

    /** Map<Fj3Item, PdfContentStream> */
    private Map contents = null;

    /**
     * 試用版コンテンツストリーム
     */
    private PdfContentStream trialContentStream;

    /**
     * レイヤー終了処理に使用するコンテンツストリーム
     */
    private PdfContentStream layerEndContentStream;

    /* 出力設定 */
    private boolean nullBlank;

    /** 現在のページ */
    PdfPage currentPage = null;

    /** 現在のページの背景色 */
    private Color currentBackColor = null;

    /** true:Unicode正規化を行う */
    private boolean unicodeNormalization;

    /**
     * Paper size computed by the most recent newPage, in the same units as the form and printer
     * sizes; both stay zero until the first page is laid out.
     */
    int paperWidth;
    int paperHeight;

    /**
     * コンストラクター
     *
     * @param fileManager ファイルマネージャー
     * @param printer プリンター
     * @param fontList フォントリスト
     * @param isTrial 試用ライセンスの場合true
     */
    public PdfManager(FileManager fileManager, Fj3Printer printer, FontList fontList, boolean isTrial) {
        super(fileManager, fontList, isTrial);
        this.paperWidth = 0;
        this.paperHeight = 0;
        this.printer = printer;
    }

    /**
     * リソースを解放する。
     */
    @Override
    protected void close() {
        // After the inherited cleanup and stream close, the references are cleared, so any method
        // that touches document, currentPage or contents needs a fresh initOutput before use.
        super.close();
        closeSelfCreatedStream();
        printer = null;
        document = null;
        currentPage = null;
        contents = null;
    }

    @Override
    public void initOutput(CrDocument doc) throws Exception {
        // The superclass runs first because the PdfDocument below is built over the inherited out
        // stream.
        super.initOutput(doc);
        try {
            // The item-to-stream cache is created anew for each output, so streams from an earlier
            // document are never reused.
            contents = new HashMap();
            document = new PdfDocument(out);
            document.setWorkPath(fileManager.getWorkPath());

            // 各種設定
            CrPdfDocument pdf = (CrPdfDocument) doc;
            // Every setter here writes straight into the new PdfDocument, so they only work once
            // document has been created above.
            this.setAuthor(pdf.getAuthor());
            this.setColorImageCompMode(pdf.getColorImageCompMode());
            this.setCreator(pdf.getCreator());
            this.setImageProcessingLibrary(pdf.getImageProcessingLibrary());
            this.setJpegQuality(pdf.getJpegQuality());
            this.setKeywords(pdf.getKeywords());
            this.setMonochroImageCompMode(pdf. getMonochroImageCompMode());
            this.setProducer(pdf.getProducer());
            this.setSubject(pdf.getSubject());
            this.setYenConvert(pdf.getYenConvert());
            this.setCompress(pdf.getCompress());
            this.setCMap(pdf.getCMap());
            this.setEmbeddingFont(pdf.getEmbeddingFont());
            this.setCreationTime(pdf.getCreationTime());

            this.setUnicodeNormalization(pdf.getUnicodeNormalization());
            // Encryption is set up only when a password is given or the access flags differ from
            // 0xff. For example, both passwords null with access 0xff leaves the PDF unencrypted.
            // An open password alone makes initEncryption throw, because the security password is
            // then null.
            if(pdf.getOpenPassword() != null
                    || pdf.getSecurityPassword() != null
                    || pdf.getAccess().getValue() != 0xff) {
                initEncryption(
                        pdf.getCryptoType(),
                        pdf.getAccess(),
                        pdf.getSecurityPassword(),
                        pdf.getOpenPassword()
                );
            }
        } catch (Exception ex) {
            // Any failure, including a ClassCastException when doc is not a CrPdfDocument, closes
            // the output stream before the exception is rethrown.
            closeSelfCreatedStream();
            throw ex;
        }
    }


    public void startOutput() throws Exception {
        // Requires initOutput first, since document is created there.
        document.start();
    }

    /**
     * Lays out one form on the current page and returns 0, because ret is never changed. When
     * pageBreak is false the page stays open, so the next call draws its form onto the same page
     * after resizing it.
     */
    public int newPage(Fj3Form fm, boolean pageBreak) throws Exception {
        if (Debug.isEnabled()) {
            Debug.trace("start: " + fm);
        }
        int ret = 0;
        Fj3Form form = fm;
        int formHeight = 0;
        int formWidth = 0;
        int paperLength;
        int paperWidth;
        Orientation orient;

        // 用紙の向きを考慮してフォームの縦横を取得
        orient = form.getOrientation();
        // A vertical form uses its length as height. Otherwise the two are swapped: a horizontal
        // form 2100 wide and 2970 long gives formWidth 2970 and formHeight 2100.
        if (orient.equals(Orientation.ORIENT_VERTICAL)) {
            formHeight = form.getPaperLength();
            formWidth = form.getPaperWidth();
        } else {
            formWidth = form.getPaperLength();
            formHeight = form.getPaperWidth();
        }
        // 規定値
        Orientation prnOrient = printer.getOrientation();
        // Without a printer orientation, the form's own orientation decides how the printer sizes
        // are read.
        if (prnOrient == null) {
            prnOrient = orient;
        }
        // プリントオプションで指定された用紙の縦横を取得
        if (prnOrient.equals(Orientation.ORIENT_VERTICAL)) {
            // Each printer dimension overrides the form's, and a missing one falls back to the
            // form value. In horizontal mode the printer's length becomes the paper width and its
            // width becomes the paper length.
            paperLength = printer.getPaperLength() == null ? formHeight : printer.getPaperLength().intValue();
            paperWidth  = printer.getPaperWidth() == null ? formWidth : printer.getPaperWidth().intValue();
        } else {
            paperWidth  = printer.getPaperLength() == null ? formWidth : printer.getPaperLength().intValue();
            paperLength = printer.getPaperWidth() == null ? formHeight : printer.getPaperWidth().intValue();
        }
        this.paperWidth = paperWidth;
        this.paperHeight = paperLength;

        // 改ページ
        if (currentPage == null) {
            // 新規ページ作成
            currentPage = document.newPage(paperWidth, paperLength);
        } else {
            // ページ設定変更
            currentPage.resize(paperWidth, paperLength, currentBackColor);
        }
        //ページ回転
        Angle angle = printer.getAngle();
        if (angle != null) {
            // The printer angle is applied with its sign flipped.
            currentPage.setRotation(-angle.getValue());
        }
        // 拡大縮小率
        int scale = 100;
        // The print scale is a percentage: 50 becomes a rate of 0.5 below, and no value keeps 100,
        // meaning unscaled.
        Short prs = printer.getPrintScale();
        if (prs != null) {
            scale = prs.intValue();
        }

        int formOffsetX = form.getOffsetX();
        int formOffsetY = form.getOffsetY();

        // マージン
        int mLeft = form.getMarginLeft();
        int mTop = form.getMarginTop();
        int mRight = form.getMarginRight();
        int mBottom = form.getMarginBottom();
        boolean marginFlag = false;
        // Any nonzero margin pushes a clipping rectangle in its own stream, which is popped after
        // the layers and watermark. In PDF coordinates y starts at the bottom. With paper and form
        // both 2970 high, formWidth 2100 and all margins 100, the rectangle is x 100, y 100, width
        // 1900, height 2770.
        if (mLeft != 0 || mTop != 0 || mRight != 0 || mBottom != 0) {
            Rectangle rect = new Rectangle(
                    mLeft,
                    paperLength - formHeight + mBottom,
                    formWidth - mRight - mLeft,
                    formHeight - mTop - mBottom);
            PdfContentStream content = currentPage.newContentStream();
            content.beginDraw();
            content.graphicStackPush();
            content.setClippingRect(rect);
            content.endDraw();
            marginFlag = true;
        }

        boolean drawLayerFlag;
        // 最上位の不透明レイヤーを探し、そのレイヤー以降のみを描画する
        int goDrawCount = 0;
        int maxLayerCount = form.layerSize();
        ListIterator iter = form.layerLastListIterator();
        // Scans from the top layer down. maxLayerCount ends at the index of the topmost opaque
        // layer, and every layer below it is skipped. For example, with four layers where index 2
        // is opaque and index 3 transparent, the count goes 4→3→2 and layers 0 and 1 are not
        // drawn. If every layer is transparent, the count reaches 0 and all layers are drawn.
        while (iter.hasPrevious()) {
            Fj3Layer layer = (Fj3Layer) iter.previous();
            maxLayerCount--;
            if (!layer.getTransparentAtPrint()) {
                break;
            }
        }
        iter = form.layerListIterator();
        while (iter.hasNext()) {
            Fj3Layer layer = (Fj3Layer) iter.next();
            // goDrawCount counts every layer, skipped or not, so it matches the index found above.
            if (goDrawCount++ < maxLayerCount) {
                continue;
            }
            if (!layer.getVisibleAtPrint()) {
                continue;
            }
            // レイヤー毎の座標とフォーム座標を加算
            int oX = formOffsetX + layer.getOffsetX();
            int oY = formOffsetY + layer.getOffsetY();
            // A transform stream is only needed when the layer is shifted, scaled or opaque.
            // Otherwise the page CTM is cleared and items draw untransformed.
            if (oX != 0 || oY != 0 || scale != 100//FIXME: 回転が指定されたときのことを考慮
                    || !layer.getTransparentAtPrint()) {
                drawLayerFlag = true;
            } else {
                drawLayerFlag = false;
            }
            if (drawLayerFlag) {
                PdfContentStream content = currentPage.newContentStream();
                content.beginDraw();
                // 透明色が指定されていない場合、下地用の四角形描画
                if (!layer.getTransparentAtPrint()) {
                    // The opaque background is filled one unit beyond each paper edge. Its colour
                    // is kept so that a later resize of this page uses it.
                    currentBackColor = layer.getBackColor();
                    content.graphicStackPush();
                    content.setFill(13, null, currentBackColor);
                    content.drawRectangle(ObjectDraw.createRectangle(
                            -1, -1, paperWidth + 1, paperLength + 1), false);
                    content.graphicStackPop();
                }
                // This push holds the CTM for the whole layer. The matching pop is added in the
                // finally block.
                content.graphicStackPush();
                double rate = scale / 100.0;
                AffineTransform at = AffineTransform.getScaleInstance(rate, rate);
                // PDFはYが下から
                at.translate(oX, paperLength + oY);
                // Page and stream get the same transform, so the item drawing that runs against
                // the page sees the layer's placement.
                currentPage.setCTM(at);
                content.setCTM(at);
                content.endDraw();
            } else {
                currentPage.setCTM(null);
            }
            try {
                drawLayerContents(layer);
            } finally {
                // The pop runs even when item drawing throws, keeping pushes and pops balanced.
                // The pop-only stream is built once and then added again for later layers and
                // pages.
                if (drawLayerFlag) {
                    if (layerEndContentStream == null) {
                        layerEndContentStream = currentPage.newContentStream();
                        layerEndContentStream.beginDraw();
                        layerEndContentStream.graphicStackPop();
                        layerEndContentStream.endDraw();
                    } else {
                        // スタックから pop
                        currentPage.addContentStream(layerEndContentStream);
                    }
                }
            }
        }
        // 試用版の透かし
        trial(form);
        if (marginFlag) {
            PdfContentStream content = currentPage.newContentStream();
            content.beginDraw();
            content.graphicStackPop();
            content.endDraw();
        }

        // Emitting the page and clearing currentPage and the colour makes the next newPage create
        // a new page instead of resizing this one.
        if (pageBreak) {
            currentPage.output();
            currentPage = null;
            currentBackColor = null;
        }

        if (Debug.isEnabled()) {
            Debug.trace("end: " + form);
        }
        return ret;
    }

    public boolean endOutput() throws Exception {
        // Returns true only when document.end() succeeds, and only then is the file made
        // permanent. The finally block closes the document and the manager state in every case.
        try {
            // リソース開放
            if (extCharServer != null) {
                extCharServer.close();
            }
            if (document.end()) {
                // ドキュメントファイルの格納先を設定
                setActiveDocumentFileToPermanent();
                return true;
            }
            return false;
        } finally {
            document.close();
            close();
        }
    }

    @Override
    public void abortOutput() throws Exception {
        // This path tolerates a null document, as left when initOutput failed before creating it.
        try {
            if (extCharServer != null) {
                extCharServer.close();
            }
            if (document != null) {
                document.close();
            }
        } finally {
            close();
        }
    }

    /**
     * 暗号化設定の初期化
     *
     * @param cryptoType 暗号化方式
     * @param access アクセス権
     * @param securityPassword セキュリティパスワード
     * @param openPassword オープンパスワード
     *
     * @throws PdfException
     */
    public void initEncryption(CorPdfCryptoType cryptoType, CorPdfAccess access, String securityPassword, String openPassword) throws PdfException {
        // The security password must be non-null and non-empty. The open password may be null but
        // not empty: security "a" with open null passes, while an open password of "" throws.
        if (cryptoType == null) {
            throw new IllegalArgumentException("cryptoType: null");
        }
        if (securityPassword == null || "".equals(securityPassword)
                || "".equals(openPassword)) {
            throw new CrInvalidPasswordException(CorError.INVALID_PASSWORD);
        }

        PdfStandardSecurityHandler handler;
        // Each of the four cipher types maps to one handler factory that receives both passwords.
        switch(cryptoType) {
        case RC4_40:
            handler = PdfStandardSecurityHandler.createRC4_40(securityPassword, openPassword);
            break;
        case RC4_128:
            handler = PdfStandardSecurityHandler.createRC4_128(securityPassword, openPassword);
            break;
        case AES_128:
            handler = PdfStandardSecurityHandler.createAES_128(securityPassword, openPassword);
            break;
        case AES_256:
            handler = PdfStandardSecurityHandler.createAES_256(securityPassword, openPassword);
            break;
        default:
            throw new IllegalArgumentException("cryptoType: " + cryptoType);
        }

        // アクセス権をhanderに設定
        if(access.isFlags(1)) {
            handler.allowPrinting();
        }
        if(access.isFlags(2)) {
            handler.allowModifyContents();
        }
        if(access.isFlags(4)) {
            handler.allowCopying();
        }
        if(access.isFlags(8)) {
            handler.allowModifyAnnotations();
        }
        // Bits 16, 32, 64 and 128 are honoured only when the handler reports revision 3 or higher.
        // Otherwise they are ignored.
        if(handler.getRevision() >= 3) {
            if(access.isFlags(32)) {
                handler.allowScreenReaders();
            }
            if(access.isFlags(16)) {
                handler.allowFillingIn();
            }
            if(access.isFlags(64)) {
                handler.allowAssembly();
            }
            if(access.isFlags(128)) {
                handler.allowDegradedPrinting();
            }
        }

        // 暗号化適用
        document.initEncryption(handler);
    }

    /**
     * ドキュメントオブジェクトの取得を行う。
     *
     * @return document ドキュメントオブジェクト
     */
    public PdfDocument getDocument() {
        return document;
    }

    /**
     * 円記号を円に変換するかを設定
     *
     * @param pYenConvert  円記号を円に変換するかを設定。  <br> true:変換する。  <br> false:変換しない。
     */
    public void setYenConvert(boolean pYenConvert) {
        yenConvert = pYenConvert;
    }

    /**
     * 円記号を円に変換するかを取得
     * @return yenConvert 円記号を円に変換するか。  <br> true:変換する。  <br> false:変換しない。
     */
    public boolean getYenConvert() {
        return yenConvert;
    }

    /**
     * 外字RENUMBER、死文字削除サーバーを取得。
     *
     * @return 外字RENUMBER、死文字削除サーバー
     */
    public ExtCharServer getExtCharServer() {
        return extCharServer;
    }

    /**
     * 外字RENUMBER、死文字削除サーバーを設定。
     *
     * @param extCharServer 外字RENUMBER、死文字削除サーバー
     */
    public void setExtCharServer(ExtCharServer extCharServer) {
        this.extCharServer = extCharServer;
    }

    /**
     * ドキュメント名の取得
     * @return Document文書名
     */
    @Override
    public String getDocumentName() {
        // Always returns null; the title passed to setDocumentName is only written into the
        // document.
        return null;
    }
    /**
     * ドキュメントタイトルの設定
     * @param  doc Document文書名
     */
    @Override
    public void setDocumentName(String doc) {
        document.setTitle(doc);
    }
    /**
     * 作者の設定
     *
     * @param author  作者の設定
     */
    public void setAuthor(String author) {
        document.setAuthor(author);
    }
    /**
     * 主題の設定
     *
     * @param subject  主題の設定
     */
    public void setSubject(String subject) {
        document.setSubject(subject);
    }
    /**
     * キーワードの設定
     *
     * @param keywords  キーワードの設定
     */
    public void setKeywords(String keywords){
        document.setKeywords(keywords);
    }
    /**
     * 作成ツールの設定
     *
     * @param creator  作成ツールの設定
     */
    public void setCreator(String creator){
        document.setCreator(creator);
    }
    /**
     * PDFプロデューサの設定
     *
     * @param producer  PDFプロデューサの設定
     */
    public void setProducer(String producer){
        document.setProducer(producer);
    }
    /**
     * カラー画像圧縮方法の設定
     *
     * @param colorImageCompMode カラー画像圧縮方法
     */
    public void setColorImageCompMode(CorPdfColorImageCompMode colorImageCompMode){
        // The null check comes first because getValue is called on the argument.
        CoReports.assertNotNull(colorImageCompMode);
        document.setColorImageCompMode(colorImageCompMode.getValue());
    }
    /**
     *
     * 単一線画像圧縮方法の設定
     * @param monochroImageCompMode 単一線画像圧縮方法の設定
     */
    public void setMonochroImageCompMode(CorPdfMonochroImageCompMode monochroImageCompMode){
        CoReports.assertNotNull(monochroImageCompMode);
        document.setMonochroImageCompMode(monochroImageCompMode.getValue());
    }
    /**
     * PDF作成時刻の設定
     *
     * @param date  PDF作成時刻の設定
     */
    public void setCreationTime(Date date) {
        document.setCreationTime(date);
    }

    /**
     * JPEG圧縮品質の設定
     *
     * @param jpegQuality JPEG圧縮品質の設定
     */
    public void setJpegQuality(CorPdfJpegQuality jpegQuality) {

        float jpegQualityNum;

        CoReports.assertNotNull(jpegQuality);
        // Quality levels map to fractions from 1.0 for HIGH down to 0.1 for LOW. Any other value
        // throws IllegalArgumentException.
        if (CorPdfJpegQuality.HIGH.equals(jpegQuality)) {
            jpegQualityNum = (float) 1.0;
        } else if (CorPdfJpegQuality.MEDIUM_HIGH.equals(jpegQuality)) {
            jpegQualityNum = (float) 0.75;
        } else if (CorPdfJpegQuality.MEDIUM.equals(jpegQuality)) {
            jpegQualityNum = (float) 0.5;
        } else if (CorPdfJpegQuality.MEDIUM_LOW.equals(jpegQuality)) {
            jpegQualityNum = (float) 0.25;
        } else if (CorPdfJpegQuality.LOW.equals(jpegQuality)) {
            jpegQualityNum = (float) 0.1;
        } else {
            // 上記以外は未サポート
            throw new IllegalArgumentException(String.valueOf(jpegQuality));
        }
        document.setJpegQuality(jpegQualityNum);
    }
    /**
     * 画像処理ライブラリの設定
     *
     * @param imageProcessingLibrary 画像処理ライブラリ
     */
    public void setImageProcessingLibrary(CorPdfImageProcessingLibrary imageProcessingLibrary) {
        // There is no null check, so a null argument throws NullPointerException at getValue.
        document.setImageProcessingLibrary(imageProcessingLibrary.getValue());
    }
    /**
     * doCompressの設定
     *
     * @param doCompress doCompress
     */
    public void setCompress(boolean doCompress){
        document.setCompress(doCompress);
    }

    /**
     * CMapの設定。
     * @param cmap CMap
     */
    public void setCMap(Map cmap) {
        document.setCMap(cmap);
    }

    /**
     * フォントの埋め込みの設定
     *
     * @param embedFont フォントの埋め込みの設定
     */
    public void setEmbeddingFont(Map<String, String> embedFont){
        document.setEmbedFont(embedFont);
    }

    /**
     * 指定のFjDrawItemにあたるコンテンツを検索する
     *
     * @param item 対象オブジェクト
     * @return 登録済みのコンテンツ。無い場合null
     */
    public PdfContentStream findContentStream(Fj3Item item) {
        // Returns null for an item never registered. contents must exist, which initOutput
        // ensures.
        return (PdfContentStream) contents.get(item);
    }

    /**
     * FjDrawItemとコンテンツを今後のキャッシュのためにマッピングに登録する
     *
     * @param item 対象オブジェクト
     * @param content 登録するコンテンツ
     */
    public void registerContentStream(Fj3Item item, PdfContentStream content) {
        // Registering an item again replaces its earlier stream.
        contents.put(item, content);
    }

    /**
     * レイヤーに登録されているオブジェクトを描画する。
     *
     * @param layer 対象レイヤー
     * @throws Exception 例外
     */
    private void drawLayerContents(Fj3Layer layer) throws Exception {
        if (Debug.isEnabled()) {
            Debug.trace("start object: " + layer);
        }
        // The first pass draws ordinary items only, leaving those flagged drawObject for the
        // second pass. outputBefore and outputAfter bracket every item, including invisible ones
        // and cache hits.
        ListIterator objectIter = layer.itemListIterator();
        while (objectIter.hasNext()) {
            Fj3Item obj = (Fj3Item) objectIter.next();
            PdfContentStream content;

            obj.outputBefore();
            if (obj.getVisible() && !obj.drawObject) {
                // 更新対象ではなく既存のコンテンツストリームが
                // 現在のページと互換性があれば、そのコンテンツを再利用する。
                // 無ければ新しくコンテンツを生成する。

                // 字づらがかわるフィールドではキャッシュを利用しない
                if (obj.isUpdated() || obj instanceof Fj3Field) {
                    content = currentPage.newContentStream();
                } else {
                    content = findContentStream(obj);
                    // A cached stream is reused only if it is compatible with the current page. A
                    // miss or an incompatible stream is replaced by a new stream registered for
                    // the item.
                    if (content != null && content.isCompatible(currentPage)) {
                        // キャッシュが使えるので、それを使う
                        currentPage.addContentStream(content);
                        // The cache hit skips the shared outputAfter at the end of the loop, so it
                        // is called here instead.
                        obj.outputAfter();
                        continue;
                    }
                    // 新しくコンテンツを生成する
                    content = currentPage.newContentStream();
                    registerContentStream(obj, content);
                }
                content.draw(new PdfDraw(this, obj));
            }
            obj.outputAfter();
        }

        if (Debug.isEnabled()) {
            Debug.trace("start drawObject: " + layer);
        }
        {
            // drawObject items are always drawn into a new stream and never cached.
            ListIterator drawObjectIter = layer.drawObjectListIterator();
            while (drawObjectIter.hasNext()) {
                Fj3Item obj = (Fj3Item) drawObjectIter.next();
                PdfContentStream content;

                obj.outputBefore();
                if (obj.getVisible() && obj.drawObject) {
                    content = currentPage.newContentStream();
                    content.draw(new PdfDraw(this, obj));
                }
                obj.outputAfter();
            }
        }
        if (Debug.isEnabled()) {
            Debug.trace("start: " + layer);
        }
    }

    @Override
    protected String getDefaultName() {
        return "CrPdf";
    }

    @Override
    protected String getFileExtension() {
        return "pdf";
    }

    @Override
    public int getCurrentPageNo() {
        // With no page open, the next newPage creates one, so the number is one past the pages
        // already counted. For example, three pages output and none open gives 4.
        int pageCount = document.getPageCount();
        if (currentPage == null) {
            pageCount++;
        }
        return pageCount;
    }

    /**
     * 文字列のnull空白設定
     */
    public void setNullBlank(boolean nullBlank) {
        this.nullBlank = nullBlank;
    }
    public boolean getNullBlank(){
        return nullBlank;
    }

    /**
     * 試用版の透かしを生成する。
     *
     * @param form 対象フォーム
     * @throws PdfException
     */
    private void trial(Fj3Form form) throws PdfException {

        // The watermark stream is drawn once and then added again to every later page.
        if (trialContentStream != null) {
            currentPage.addContentStream(trialContentStream);
            return;
        }
        // A watermark is drawn when the form's lowest productFlg bit is set or the license is a
        // trial, for example productFlg 3.
        if ((form.productFlg & 1) > 0 || isTrial) {
            try {
                trialContentStream = currentPage.newContentStream();
                trialContentStream.draw(new IPdfStreamContentDrawer() {
                    @Override
                    public void drawOn(PdfStream stream) throws Exception {
                        PdfContentStream dest = (PdfContentStream) stream;
                        dest.setFont("\uff2d\uff33 \u660e\u671d", 3, 240000, false);
                        dest.setFontColor(Color.black);
                        dest.drawText(566939, 765354, CoReports.getCopyrightString(), false, true);
                        dest.drawText(907087, 1105512, "CoReports", false, true);
                        dest.drawText(1247244, 1445669, "Date-Time:" + new Date().toString(), false, true);
                    }
                });
            } catch (Exception ex) {
                // Drawing errors are only logged, so page output goes on without the watermark.
                Debug.printStackTrace(ex);
            }
        }
    }

    /**
     * 強制的に改ページを行う.
     */
    public void forcePageBreak() throws Exception{
        // Does the same as newPage with pageBreak true, and does nothing when no page is open.
        if (currentPage != null) {
            currentPage.output();
            currentPage = null;
            currentBackColor = null;
        }
    }

    /**
     * @param unicodeNormalization Unicode正規化の有無を設定します。
     */
    public void setUnicodeNormalization(boolean unicodeNormalization) {
        this.unicodeNormalization = unicodeNormalization;
    }

    /**
     * @return Unicode正規化の有無を返します。
     */
    public boolean getUnicodeNormalization() {
        return unicodeNormalization;
    }

}
