/*
 * Image field that keeps its image bytes in bufImageData and records the file name through cd with
 * FILENAME_ID, leaving fo.imageData untouched. Bytes come from a data file, from raw data, from a
 * URL fetched in outputBefore when the live form enables URL embedding, or from stored dummy data
 * through reflectDummyData. A FormObject subtype, created in initProperties and shared with
 * Fj3Image, adds the URL, expiry, field number and dummy copies. Embed access is refused.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.util.Date;

import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.coreports.fj3.Fj3Exception;
import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.constants.BitmapType;

/**
 * 画像フィールド
 * <p>
 * 帳票に画像フィールド を配置します。
 *
 */
public class Fj3ImageField extends Fj3Image implements Fj3Field {

    /**
     * Hides Fj3Image.OBJECT_VERSION; getVersion reports this value.
     */
    public static final int OBJECT_VERSION = 1;

    public static final String OBJECT_TYPE = "ImageField";

    public static final Integer FIELDNO_ID = new Integer(122);

    public static final Integer URL_ID = new Integer(200);

    public static final Integer EXPIRE_ID = new Integer(201);

    // ------------------------------------------
    // フィールド
    // ------------------------------------------
    /** プロパティデータ */
    private FormObject fo;

    // ------------------------------------------
    // コンストラクタ
    // ------------------------------------------
    /** 引数なしコンストラクタ */
    public Fj3ImageField() {
    }

    /**
     * 引数ありコンストラクタ
     * <p>
     * プロパティ名を設定して、画像フィールドを作成します。
     *
     * @param name プロパティ名
     */
    protected Fj3ImageField(String name) {
        super(name);
    }

    // ------------------------------------------
    // パッケージプライベートメソッド
    // ------------------------------------------
    /**
     * （オーバーライド）このオブジェクトのバージョン値を返す
     */
    public int getVersion() {
        return OBJECT_VERSION;
    }

    /**
     * （オーバーライド）このオブジェクトのタイプ値を返す
     */
    public String getObjectType() {
        return OBJECT_TYPE;
    }

    /**
     * （オーバーライド）このオブジェクトのオブジェクトIDを返す
     */
    public int getObjectId() {

        return getLiveForm().getObjectId(OBJECT_TYPE);
    }

    /**
     * （オーバーライド）初期化
     */
    public void initialize() {

        // デフォルトの処理を実行
        super.initialize();

        // 読み込み時に退避したURLを初期化後に設定し直す
        if (formLoadURL != null) {
            // A URL saved by urlLoadChange is applied again after the superclass initialisation,
            // then the file name and buffer are cleared.
            this.setURL(formLoadURL);
        }
        fo.fileName = "";
        bufImageData = null;
    }

    // ------------------------------------------
    // パッケージプライベートメソッド
    // ------------------------------------------
    /**
     * （オーバーライド）メンバの値を設定
     */
    protected void initProperties() {
        // One FormObject of this subtype is handed to Fj3Image, so both private fo fields refer to
        // the same object and url, expire and fieldNo sit beside the base properties.
        fo = new FormObject();
        super.initProperties(fo);
    }

    /**
     * プロパティ機能に反映
     */
    public void propertyReflection() {

        // デフォルトの処理を実行
        super.propertyReflection();

        // 項目メンバを設定
        fo.fieldNo = cd.get(FIELDNO_ID, fo.fieldNo);
        fo.url = cd.get(URL_ID, fo.url);
        fo.expire = cd.get(EXPIRE_ID, fo.expire);
    }

    /**
     * （オーバーライド）帳票データのクリア
     */
    public void clearField() {

        // Clears only the image data; URL, expiry and field number are kept.
        fo.fileName = "";
        bufImageData = null;
        cd.remove(FILENAME_ID);
    }

    /**
     * （オーバーライド）出力直前処理
     */
    public void outputBefore() {

        String url = getURL();

        // A null or empty URL, or a live form without URL embedding, leaves the field unchanged.
        if (url != null) {
            // urlが指定されていて、URL埋込が有効であればイメージを埋め込む。
            if (url.equals("") || !getLiveForm().isURLEmbed()) {
                return;
            }
            // The URL is cleared only after a successful fetch; setImageDataURL throws
            // Fj3Exception on a read failure or unsupported format, so the URL stays set.
            setImageDataURL(url);
            fo.url = "";
            cd.remove(URL_ID);
        }
    }

    /**
     * データファイル名の設定
     *
     * @param fileName データファイル名
     */
    public void loadDataFile(String fileName) {

        // null ⇒ "" に
        if (fileName == null) {
            fileName = "";
        }

        // "" 以外のときは 画像データ の設定を行う
        if (fileName.equals("") == false) {
            // The name is resolved through the live form's file manager, and the resolved path is
            // what gets stored under FILENAME_ID.
            fileName = getLiveForm().getFileManager().getAbsoluteDataPath(fileName);
            byte[] image;
            // 実在チェック
            try {
                // Only the read is inside the try, so a missing file gives "Not Found File" while
                // an unsupported format gives "Invalid ImageData".
                image = IoUtil.getBinaryFileData(fileName);
            } catch (Exception e) {
                // 該当ファイルが見つからない場合はエラー
                throw new IllegalArgumentException("(Fj3ImageField.setImageData) Not Found File");
            }
            // 画像種類判定
            BitmapType type = getImageType(image, "");
            // サポート外 / 未サポートのファイルのときは例外を投げる
            if (type.equals(BitmapType.IMAGE_UNSUPPORT) || type.equals(BitmapType.IMAGE_UNKNOWN)) {
                throw new IllegalArgumentException("(Fj3ImageField.setImageData) Invalid ImageData");
            }
            // Only the buffer is filled; unlike Fj3Image.loadDataFile, bitmapType, dataSize, embed
            // and keepRatio are left as they are.
            bufImageData = (byte[]) image.clone();

            cd.put(FILENAME_ID, fileName);

        } else {
            bufImageData = null;

            cd.remove(FILENAME_ID);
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
            bufImageData = null;
            // ファイル名削除
            cd.remove(FILENAME_ID);
            return;
        }

        // 画像種類判定
        BitmapType type = getImageType(image, "");

        // サポート外 / 未サポートのファイルのときは例外を投げる
        if (type.equals(BitmapType.IMAGE_UNSUPPORT) || type.equals(BitmapType.IMAGE_UNKNOWN)) {
            throw new IllegalArgumentException("(Fj3ImageField.setImageData) Invalid ImageData");
        }

        // The buffer keeps a private copy, and an empty string rather than Fj3Image's dummy name
        // is stored as the file name.
        bufImageData = (byte[]) image.clone();

        // ダミーのファイル名設定
        cd.put(FILENAME_ID, "");

        return;
    }

    /**
     * 画像データの取得
     *
     * @return 画像バッファの複製 / 未設定時は null
     */
    public byte[] getImageData() {
        // bufImageDataの複製を返す
        try {
            // With nothing set, cloning the null buffer throws NullPointerException and the catch
            // returns null.
            return (byte[]) bufImageData.clone();
        } catch (Exception e) {
            return null;
        }
    }

    private void setImageDataURL(String url) {
        byte[] image;
        // 実在チェック
        try {
            // The URL goes to IoUtil.getBinaryFileData as is, without the path resolution
            // loadDataFile applies; a read failure is wrapped with the URL in Fj3Exception.
            image = IoUtil.getBinaryFileData(url);
        } catch (Exception e) {
            // 該当URLアクセスできない際はアクセスできない旨のエラーを投げる
            throw new Fj3Exception(url, e);
        }

        // 画像種類判定
        BitmapType type = getImageType(image, "");

        // サポート外 / 未サポートのファイルのときは例外を投げる
        if (type.equals(BitmapType.IMAGE_UNSUPPORT) || type.equals(BitmapType.IMAGE_UNKNOWN)) {
            throw new Fj3Exception(url);
        }

        bufImageData = (byte[]) image.clone();

        // ダミーのファイル名設定
        cd.put(FILENAME_ID, "");
    }

    // ------------------------------------------
    // パブリックアクセッサメソッド
    // ------------------------------------------
    /**
     * （オーバーライド）このフィールドのフィールド有無フラグを返す
     */
    public boolean isField() {
        return true;
    }

    /**
     * URLの取得
     */
    public String getURL() {
        return cd.get(URL_ID, fo.url);
    }

    public void setURL(String url) {
        cd.put(URL_ID, url);
    }

    public Date getExpire() {
        return cd.get(EXPIRE_ID, fo.expire);
    }

    public void setExpire(Date d) {

        if (d == null) {
            throw new IllegalArgumentException("(Fj3ImageField.setExpire) Invalid Value");
        }

        cd.put(EXPIRE_ID, d);
    }

    public boolean getEmbed() {
        // Fields do not support embedding; both embed accessors always throw
        // UnsupportedMethodException.
        throw new UnsupportedMethodException(this, "getEmbed");
    }

    public void setEmbed(boolean embed) {
        throw new UnsupportedMethodException(this, "setEmbed");
    }

    public int getFieldNo() {
        return fo.fieldNo;
    }

    public void setFieldNo(int no) {
        fo.fieldNo = no;
    }

    //URLLoad時処理
    /** URL読み込み */
    protected String formLoadURL = null;

    public void urlLoadChange() {
        if (!StringUtil.isNullOrEmpty(fo.url)) {
            // A non-empty URL is kept in formLoadURL for initialize to apply again, stored through
            // setURL, and fo.url becomes null.
            formLoadURL = fo.url;
            this.setURL(fo.url);
            fo.url = null;
        }
    }

    /**
     * （オーバーライド）内部データのファイル名を取得する
     */
    public String getFileName() {
        // Reads through cd with FILENAME_ID, the key the setters here write, instead of the base
        // class's direct fo.fileName read.
        return cd.get(Fj3Image.FILENAME_ID, fo.fileName);
    }

    /**
     * 　ダミーデータの反映
     */
    public void reflectDummyData() {
        // dummyDataの方を優先し、存在しない場合のみ dummyFileNameをチェックする。
        if (fo.dummyData != null && fo.dummyData.length > 0) {
            // Non-empty dummy bytes take priority over the dummy file name; the file route goes
            // through loadDataFile and can throw IllegalArgumentException.
            setImageData(fo.dummyData);
        } else if (!StringUtil.isNullOrEmpty(fo.dummyFileName)) {
            loadDataFile(fo.dummyFileName);
        }
    }

    /**
     * ダミーデータの取得
     *
     * @return ダミーデータ / 取得できない場合は空の配列
     */
    public byte[] getDummyData() {
        // dummyDataの方を優先し、存在しない場合のみ dummyFileNameから読み込む
        if (fo.dummyData != null && fo.dummyData.length > 0) {
            // Returns the stored array itself, not a copy.
            return fo.dummyData;
        }
        if (!StringUtil.isNullOrEmpty(fo.dummyFileName)) {
            String fileName = getLiveForm().getFileManager().getAbsoluteDataPath(fo.dummyFileName);
            try {
                // A read failure is swallowed, so the result is never null: the dummy bytes, the
                // file contents or an empty array.
                return IoUtil.getBinaryFileData(fileName);
            } catch (Exception e) {
                // 読み込めない場合は空データを返す
            }
        }
        return new byte[0];
    }

    public static class FormObject extends Fj3Image.FormObject {

        /**
         * Private, so only Fj3ImageField can create it, as its initProperties does.
         */
        private FormObject() {
        }

        /**
         * Empty by default; outputBefore fetches nothing for an empty URL.
         */
        public String url = "";
        /** イメージ有効期限 */
        public Date expire = null;
        /** フィールド番号 */
        public int fieldNo = 0;

        /** ダミーデータ退避用 データファイル名 */
        public String dummyFileName = null;
        /** ダミーデータ退避用 埋め込みフラグ */
        public boolean dummyEmbed = false;
        /** ダミーデータ退避用 ビットマップ高さ */
        public int dummyBitmapHeight = 0;
        /** ダミーデータ退避用 ビットマップ幅 */
        public int dummyBitmapWidth = 0;
        /** ダミーデータ退避用 ビットマップタイプ */
        public BitmapType dummyBitmapType = BitmapType.IMAGE_UNKNOWN;
        /** ダミーデータ退避用 データサイズ */
        public int dummyDataSize = 0;
        /** ダミーデータ退避用 バイナリ */
        public byte[] dummyData = null;

    }

}
