/*
 * Holds the shared properties of an image item (outline size, frame line, embedding, bitmap type,
 * expansion direction, auto-fit and resolution) in a FormObject. Getters and setters go through
 * cd, with the matching fo field as the second argument of cd.get. initProperties attaches the
 * FormObject, and propertyReflection copies values from cd back into fo. Image bytes arrive
 * through loadDataFile or setImageData, which identify the format with getImageType, keep a
 * private copy and mark the data embedded. setDirection moves the start point so the item keeps
 * its place when its expansion direction changes.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.awt.Color;
import java.awt.Point;

import jp.co.teldatix.coreports.fj3.constants.BitmapType;
import jp.co.teldatix.coreports.fj3.constants.Direction;
import jp.co.teldatix.coreports.fj3.constants.LineStyle;

/**
 * 画像項目の基底クラス
 */
public abstract class Fj3Image extends Fj3Item {

    /**
     * Fj3ImageField declares its own OBJECT_VERSION, which hides this one.
     */
    public static final int OBJECT_VERSION = 3;

    /** プロパティ表現方向：左→右 */
    private static final int DIRECTION_LTOR = 0;

    /** プロパティ表現方向：右→左 */
    private static final int DIRECTION_RTOL = 1;

    /** プロパティ表現方向：上→下 */
    private static final int DIRECTION_UTOD = 2;

    /** プロパティ表現方向：下→上 */
    private static final int DIRECTION_DTOU = 3;

    /** データファイル名無しアップ時に使用文字列 */
    private static final String DUMMY_STRING = "null";

    /**
     * Integer keys passed to cd.get and cd.put, one per property; getters pass the matching fo
     * field as the second argument of cd.get, and propertyReflection writes the results back into
     * those same fo fields.
     */
    public static final Integer WIDTH_ID = new Integer(13);

    public static final Integer HEIGHT_ID = new Integer(14);

    public static final Integer FILENAME_ID = new Integer(69);

    public static final Integer FRAME_ID = new Integer(12);

    public static final Integer LINESTYLE_ID = new Integer(10);

    public static final Integer LINEWIDTH_ID = new Integer(9);

    public static final Integer LINECOLOR_ID = new Integer(11);

    public static final Integer EMBED_ID = new Integer(60);

    public static final Integer BITMAPWIDTH_ID = new Integer(63);

    public static final Integer BITMAPHEIGHT_ID = new Integer(64);

    public static final Integer KEEPRATIO_ID = new Integer(61);

    public static final Integer BITMAPTYPE_ID = new Integer(62);

    public static final Integer DATASIZE_ID = new Integer(65);

    public static final Integer DIRECTION_ID = new Integer(31);

    /** 画像外形サイズ自動調整 true:調整を行う / false:調整を行わない */
    public static final Integer IMAGEADJUST_ID = new Integer(215);

    /** 画像解像度 */
    public static final Integer IMAGEDPI_ID = new Integer(216);

    // ------------------------------------------
    // フィールド
    // ------------------------------------------
    /** プロパティデータ */
    private FormObject fo;

    /** 画像バッファ */
    public byte[] bufImageData;

    // ------------------------------------------
    // コンストラクタ
    // ------------------------------------------
    /** 引数なしコンストラクタ */
    protected Fj3Image() {
    }

    /**
     * 引数ありコンストラクタ
     *
     * @param name プロパティ名
     */
    protected Fj3Image(String name) {
        super(name);
    }

    /**
     * （オーバーライド）初期化
     */
    public void initialize() {

        // デフォルトの処理を実行
        super.initialize();

    }

    // ------------------------------------------
    // パッケージプライベートメソッド
    // ------------------------------------------
    /**
     * （オーバーライド）メンバの値を設定
     */
    protected void initProperties(FormObject fo) {

        // Subclasses such as Fj3ImageField pass their own FormObject subtype here, so this private
        // field and the subclass's field refer to one shared object.
        this.fo = fo;

        // デフォルトの処理を実行
        super.initProperties(fo);

        // Reset after the superclass setup, so initialising through this method always leaves no
        // buffered image bytes.
        bufImageData = null;
    }

    /**
     * （オーバーライド）メンバの値を設定
     */
    protected void initProperties() {

        // Installs a plain FormObject carrying its declared defaults, for example lineWidth 15000,
        // imageDpi 600 and direction LTOR.
        initProperties(new FormObject());
    }

    /**
     * プロパティ機能に反映
     */
    public void propertyReflection() {

        // デフォルトの処理を実行
        super.propertyReflection();

        // 項目メンバを設定
        fo.width = cd.get(WIDTH_ID, fo.width);
        // Like the width line above, each fo field is replaced by what cd.get returns for its ID,
        // with the field's current value as the second argument; lineStyle, direction and
        // bitmapType need an explicit cast.
        fo.height = cd.get(HEIGHT_ID, fo.height);
        fo.fileName = cd.get(FILENAME_ID, fo.fileName);
        fo.frame = cd.get(FRAME_ID, fo.frame);
        fo.lineStyle = (LineStyle) cd.get(LINESTYLE_ID, fo.lineStyle);
        fo.lineWidth = cd.get(LINEWIDTH_ID, fo.lineWidth);
        fo.lineColor = cd.get(LINECOLOR_ID, fo.lineColor);
        fo.embed = cd.get(EMBED_ID, fo.embed);
        fo.bitmapWidth = cd.get(BITMAPWIDTH_ID, fo.bitmapWidth);
        fo.bitmapHeight = cd.get(BITMAPHEIGHT_ID, fo.bitmapHeight);
        fo.keepRatio = cd.get(KEEPRATIO_ID, fo.keepRatio);
        fo.dataSize = cd.get(DATASIZE_ID, fo.dataSize);
        fo.direction = (Direction) cd.get(DIRECTION_ID, fo.direction);
        fo.imageAdjust = cd.get(IMAGEADJUST_ID, fo.imageAdjust);
        fo.imageDpi = cd.get(IMAGEDPI_ID, fo.imageDpi);
        fo.bitmapType = (BitmapType) cd.get(BITMAPTYPE_ID, fo.bitmapType);
    }

    /**
     * データファイル埋込を行う
     *
     * @return 埋込成功/失敗
     */
    public boolean embedData() {

        // The file is read only while embed is false; when embed is already true the method
        // returns true without touching imageData.
        if (fo.embed == false) {

            // A failure while reading the file named by fo.fileName through the live form's file
            // manager, or while taking its length, is caught and reported as false instead of
            // thrown; this method never sets fo.embed.
            try {
                // ファイル実体読み込み
                fo.imageData = getLiveForm().getFileManager().getBinaryFileData(fo.fileName);
                fo.dataSize = fo.imageData.length;
                fo.documentFlag = true;

            } catch (Exception e) {
                return false;
            }
        }

        return true;
    }

    // ------------------------------------------
    // パブリックアクセッサメソッド
    // ------------------------------------------
    /**
     * 外形幅の取得 [ドットポイント単位]
     */
    public int getWidth() {
        // The stored width is in internal units; in2out converts it to the dot-point unit of the
        // getter, reversing the out2in conversion setWidth applies before storing.
        int w = cd.get(WIDTH_ID, fo.width);
        return getUnit().in2out(w);
    }

    /**
     * 外形幅の設定 [ドットポイント単位]
     */
    public void setWidth(int width) {

        // 0 未満の値を許可しない
        if (width < 0) {
            // Zero is accepted; only negative sizes are rejected, before anything is stored.
            throw new IllegalArgumentException("(Fj3Image.setWidth) Invalid Value");
        }

        cd.put(WIDTH_ID, getUnit().out2in(width));
    }

    /**
     * 外形高さの取得 [ドットポイント単位]
     */
    public int getHeight() {

        int h = cd.get(HEIGHT_ID, fo.height);
        return getUnit().in2out(h);
    }

    /**
     * 外形高さの設定 [ドットポイント単位]
     */
    public void setHeight(int height) {

        // 0 未満の値を許可しない
        if (height < 0) {
            throw new IllegalArgumentException("(Fj3Image.setHeight) Invalid Value");
        }

        cd.put(HEIGHT_ID, getUnit().out2in(height));
    }

    /**
     * データファイル名の設定
     *
     * @param fileName データファイル名
     */
    public void loadDataFile(String fileName) {

        // null ⇒ "" に
        if (fileName == null) {
            // Normalising null lets the single empty check below handle both cases.
            fileName = "";
        }

        // "" のときは 画像データ をクリアする
        if (fileName.equals("") == true) {
            // Clearing drops the bytes and the file name but leaves bitmapType, dataSize, embed
            // and keepRatio as they were.
            fo.imageData = null;

            // ファイル名削除
            cd.remove(FILENAME_ID);

            return;
        }

        // 実在チェック
        try {
            // The whole load sits in one try, so the unsupported-type exception thrown below is
            // caught by the same handler: callers get the "Not Found File" message both for an
            // unreadable file and for an unrecognised format.
            byte[] image = getLiveForm().getFileManager().getBinaryFileData(fileName);

            // 画像種類判定
            BitmapType type = getImageType(image, fileName);

            // サポート外 / 未サポートのファイルのときは例外を投げる
            if (type.equals(BitmapType.IMAGE_UNSUPPORT) || type.equals(BitmapType.IMAGE_UNKNOWN)) {
                throw new IllegalArgumentException("(Fj3Image.setImageData) Invalid ImageData");
            }

            // 画像データ取得
            fo.imageData = (byte[]) image.clone();
            // 画像種類設定
            fo.bitmapType = type;

            // dataSize comes from the clone kept in fo, so later changes to the array read from
            // the file do not reach it; a successful load also forces embed and keepRatio to true.
            fo.dataSize = fo.imageData.length;
            fo.embed = true;
            fo.keepRatio = true;

            // ファイル名設定
            cd.put(FILENAME_ID, fileName);

        } catch (Exception e) {

            // 読み込み・判定に失敗した場合はエラー
            throw new IllegalArgumentException("(Fj3Image.setImageData) Not Found File");

        }
    }

    /**
     * 画像データの設定
     *
     * @param image 画像データ（null の場合は画像データを削除）
     */
    public void setImageData(byte[] image) {

        // null が入力された場合の処理
        if (image == null) {
            // A null argument clears only the bytes and the file name; other image properties keep
            // their values.
            fo.imageData = null;

            // ファイル名削除
            cd.remove(FILENAME_ID);

            return;
        }

        // 画像種類判定
        BitmapType type = getImageType(image, "");

        // サポート外 / 未サポートのファイルのときは例外を投げる
        if (type.equals(BitmapType.IMAGE_UNSUPPORT) || type.equals(BitmapType.IMAGE_UNKNOWN)) {
            // Both UNSUPPORT and UNKNOWN (the result for an empty array) reject the data before
            // any field changes.
            throw new IllegalArgumentException("(Fj3Image.setImageData) Invalid ImageData");
        }

        // 画像データ設定
        fo.imageData = (byte[]) image.clone();
        // 画像種類設定
        fo.bitmapType = type;

        // The type check above used an empty file name, so bitmap data set here is always typed
        // BMP, never DIB.
        fo.dataSize = fo.imageData.length;
        fo.embed = true;
        fo.keepRatio = true;

        // ダミーのファイル名設定
        cd.put(FILENAME_ID, DUMMY_STRING);

        return;
    }

    /**
     * 画像データの取得
     *
     * @return 画像データの複製 / 未設定時は null
     */
    public byte[] getImageData() {

        // 画像データの複製を返す
        try {
            // fo.imageData is null until data is set; cloning null throws NullPointerException,
            // which the catch turns into the null result. Unlike getImage, callers get a copy.
            return (byte[]) fo.imageData.clone();
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * @return the ImageType
     */
    public BitmapType getImageType(byte[] imageData, String fileName) {

        if (imageData.length == 0) {
            return BitmapType.IMAGE_UNKNOWN;
        }

        // BMPID判定
        if (imageData[0] == 0x42 && imageData[1] == 0x4D) {
            // DIBファイル判定
            if (fileName.endsWith(".dib") == true) {
                // Only a case-sensitive ".dib" ending of the file name turns the BMP signature
                // into DIB, so callers passing an empty name always get BMP.
                return BitmapType.IMAGE_DIB;
            }
            // 拡張子 .dib では無い場合
            return BitmapType.IMAGE_BMP;
        }

        // TIFFID判定
        if ((imageData[0] == 0x4D && imageData[1] == 0x4D) || (imageData[0] == 0x49 && imageData[1] == 0x49)) {
            return BitmapType.IMAGE_TIFF;
        }

        // EMFID判定
        if ((imageData[0] == 0x01) && (imageData[1] == 0x00) && (imageData[41] == 0x45) && (imageData[42] == 0x4D) && (imageData[43] == 0x46)) {
            // EMF is tested before WMF because its first two bytes, 0x01 0x00, are also a WMF
            // prefix; bytes 41 to 43 tell them apart, and swapping the order would type every such
            // EMF as WMF.
            return BitmapType.IMAGE_EMF;
        }

        // JPEGID判定
        if ((imageData[0] + 256 == 0xFF) && (imageData[1] + 256 == 0xD8) && (imageData[2] + 256 == 0xFF)) {
            // Java bytes are signed, so a 0xFF byte reads as -1 and -1 + 256 gives 255; likewise
            // 0xD8 reads as -40 and -40 + 256 gives 216 (0xD8).
            return BitmapType.IMAGE_JPEG;
        }

        // WMFID判定
        if (((imageData[0] == 0x01) && (imageData[1] == 0x00)) ||
                (((imageData[0] + 256 == 0xD7) && (imageData[1] + 256 == 0xCD) && (imageData[2] + 256 == 0xC6) && (imageData[3] + 256 == 0x9A)))) {
            // The 0x01 0x00 prefix reaches this point only when the EMF check failed.
            return BitmapType.IMAGE_WMF;
        }

        // PNGID判定
        if ((imageData[0] + 256 == 0x89) && (imageData[1] == 0x50) && (imageData[2] == 0x4E) && (imageData[3] == 0x47)) {
            // Only the first PNG signature byte has its high bit set, so only that byte uses the
            // +256 comparison.
            return BitmapType.IMAGE_PNG;
        }

        // それ以外は非サポート
        return BitmapType.IMAGE_UNSUPPORT;
    }

    /**
     * 外枠線有無の取得
     */
    public boolean getFrame() {
        return cd.get(FRAME_ID, fo.frame);
    }

    /**
     * 外枠線有無の設定
     */
    public void setFrame(boolean frame) {
        cd.put(FRAME_ID, frame);
    }

    /**
     * 線種の取得
     */
    public LineStyle getLineStyle() {
        return (LineStyle) cd.get(LINESTYLE_ID, fo.lineStyle);
    }

    /**
     * 線種の設定
     */
    public void setLineStyle(LineStyle style) {

        // nullが指定された場合は例外を投げる
        if (style == null) {
            throw new IllegalArgumentException("(Fj3Image.setLineStyle) Invalid Value");
        }

        cd.put(LINESTYLE_ID, style);
    }

    /**
     * 線幅の取得 [ドットポイント単位]
     */
    public int getLineWidth() {
        int w = cd.get(LINEWIDTH_ID, fo.lineWidth);
        return getUnit().in2out(w);
    }

    /**
     * 線幅の設定 [ドットポイント単位]
     */
    public void setLineWidth(int width) {

        // 0 未満の値を許可しない
        if (width < 0) {
            throw new IllegalArgumentException("(Fj3Image.setLineWidth) Invalid Value");
        }

        cd.put(LINEWIDTH_ID, getUnit().out2in(width));
    }

    /**
     * 線色の取得
     */
    public Color getLineColor() {
        return cd.get(LINECOLOR_ID, fo.lineColor);
    }

    /**
     * 線色の設定
     */
    public void setLineColor(Color color) {

        // nullが指定された場合 は例外を投げる
        if (color == null) {
            throw new IllegalArgumentException("(Fj3Image.setLineColor) Invalid Value");
        }

        cd.put(LINECOLOR_ID, color);
    }

    /**
     * データ埋込の取得
     */
    public boolean getEmbed() {
        // embed is read and written on fo directly rather than through cd, and propertyReflection
        // may replace it with what cd.get returns for EMBED_ID.
        return fo.embed;
    }

    /**
     * データ埋込の設定
     */
    public void setEmbed(boolean embed) {
        fo.embed = embed;
    }

    /**
     * 埋め込み画像 の取得
     */
    public byte[] getImage() {
        // Returns the array held in fo itself, so changes made by the caller reach the stored
        // image.
        return fo.imageData;
    }

    /**
     * プロパティ表現方向の取得
     */
    public Direction getDirection() {
        return (Direction) cd.get(DIRECTION_ID, fo.direction);
    }

    /**
     * プロパティ表現方向の設定
     */
    public void setDirection(Direction direction) {

        // nullが指定された場合は例外を投げる
        if (direction == null) {
            throw new IllegalArgumentException("(Fj3Image.setDirection) Invalid Value");
        }

        // 拡張方向の変更に合わせて項目の開始座標を再計算
        Point point = changeStartPoint(getDirection(), direction);
        cd.put(STARTX_ID, point.x);
        cd.put(STARTY_ID, point.y);

        cd.put(DIRECTION_ID, direction);
    }

    /**
     * 外形サイズ自動調整フラグ設定の取得
     */
    public boolean getImageAdjust() {
        return cd.get(IMAGEADJUST_ID, fo.imageAdjust);
    }

    /**
     * 外形サイズ自動調整フラグ設定の設定
     */
    public void setImageAdjust(boolean adjust) {
        cd.put(IMAGEADJUST_ID, adjust);
    }

    /**
     * 解像度の取得
     */
    public int getImageDpi() {
        return cd.get(IMAGEDPI_ID, fo.imageDpi);
    }

    /**
     * 解像度の設定
     */
    public void setImageDpi(int dpi) {
        cd.put(IMAGEDPI_ID, dpi);
    }

    /**
     * 拡張方向変更にともなう項目左上座標の位置計算
     */
    private Point changeStartPoint(Direction oldDirection, Direction direction) {

        // Works in the units stored through cd, not the dot-point units of the public getters,
        // since neither the start point nor the size is converted.
        int x = cd.get(STARTX_ID, fo.startX);
        int y = cd.get(STARTY_ID, fo.startY);

        // Undo the old direction's offset: RTOL had added width and height, UTOD the height to x,
        // DTOU the width to y; LTOR and any other value fall to default and change nothing.
        switch (oldDirection.getValue()) {
            case DIRECTION_RTOL:
                x -= cd.get(WIDTH_ID, fo.width);
                y -= cd.get(HEIGHT_ID, fo.height);
                break;
            case DIRECTION_UTOD:
                x -= cd.get(HEIGHT_ID, fo.height);
                break;
            case DIRECTION_DTOU:
                y -= cd.get(WIDTH_ID, fo.width);
                break;
            default:
                ;
        }

        // Apply the new offset. Example: start (100, 200), width 50, height 30; LTOR to RTOL gives
        // (150, 230), and RTOL to UTOD subtracts back to (100, 200) then adds the height to x,
        // giving (130, 200).
        switch (direction.getValue()) {
            case DIRECTION_RTOL:
                x += cd.get(WIDTH_ID, fo.width);
                y += cd.get(HEIGHT_ID, fo.height);
                break;
            case DIRECTION_UTOD:
                x += cd.get(HEIGHT_ID, fo.height);
                break;
            case DIRECTION_DTOU:
                y += cd.get(WIDTH_ID, fo.width);
                break;
            default:
                ;
        }

        return new Point(x, y);
    }

    /**
     * データファイル名の取得
     */
    public String getFileName() {
        // Reads fo.fileName without consulting cd, so a name stored by loadDataFile or
        // setImageData appears here only once fo.fileName itself is updated, as propertyReflection
        // does.
        return fo.fileName;
    }

    /**
     * ビットマップ幅の取得
     */
    public int getBitmapWidth() {
        return fo.bitmapWidth;
    }

    /**
     * ビットマップ高さの取得
     */
    public int getBitmapHeight() {
        return fo.bitmapHeight;
    }

    /**
     * 外形サイズ固定フラグの取得
     */
    public boolean getKeepRatio() {
        return fo.keepRatio;
    }

    /**
     * @return ImageType
     */
    public BitmapType getImageType() {
        // Passes the stored file name, so a ".dib" name can type BMP-signature data as DIB here.
        return getImageType(fo.imageData, fo.fileName);
    }

    /**
     * Default property values in public fields that the enclosing classes read and write directly;
     * the protected constructor limits creation to this package and subclasses.
     */
    public static class FormObject extends Fj3Item.FormObject {

        /** ドキュメントフラグ */
        public boolean documentFlag = false;

        /** 幅 */
        public int width = 0;
        /** 高さ */
        public int height = 0;
        /** データファイル名 */
        public String fileName = "";
        /** 外枠有無 */
        public boolean frame = false;

        /** 線種 */
        public LineStyle lineStyle = LineStyle.LINE_SOLID;
        /** 線の太さ */
        public int lineWidth = 15000;
        /** 線の色 */
        public Color lineColor = Color.black;
        /** ビットマップ埋め込みフラグ */
        public boolean embed = false;
        /** ビットマップ幅 */
        public int bitmapWidth = 0;
        /** ビットマップ高さ */
        public int bitmapHeight = 0;
        /** ビットマップ大きさ固定フラグ */
        public boolean keepRatio = false;
        /** ビットマップタイプ */
        public BitmapType bitmapType = BitmapType.IMAGE_UNKNOWN;
        /** データサイズ */
        public int dataSize = 0;
        /** 画像データ */
        public byte[] imageData = null;
        /** プロパティ表現方向 */
        public Direction direction = Direction.DIRECTION_LTOR;

        /** 画像外形サイズ自動調整フラグ */
        public boolean imageAdjust = true;
        /** 解像度 */
        public int imageDpi = 600;

        protected FormObject() {
        }
    }
}
