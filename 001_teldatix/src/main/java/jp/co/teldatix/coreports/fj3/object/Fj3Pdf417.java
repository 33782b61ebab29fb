/*
 * Represents a PDF417 barcode field on a form: numeric property codes, a FormObject of defaults,
 * and accessors that check input before writing it under those codes with cd.put. Most getters
 * read a code through cd.get, passing the matching fo field as the second argument.
 * propertyReflection copies every code back into fo. Several getters (fixed element, invert,
 * truncate, the dummy and auto flags) read fo alone, so they show the state as of the last
 * reflection. initProperties must run before any accessor, because fo stays null until then. Data
 * access is gated by isDataSet, and outputBefore may replace the data with bytes read from the
 * URL.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;

import jp.co.teldatix.common.util.ArrayUtil;
import jp.co.teldatix.common.util.Convert;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.coreports.fj3.Fj3Exception;
import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.constants.AdjustType;
import jp.co.teldatix.coreports.fj3.constants.Direction;
import jp.co.teldatix.coreports.fj3.constants.EccSelect;
import jp.co.teldatix.coreports.fj3.constants.Flip;
import jp.co.teldatix.coreports.fj3.constants.Pdf417DataDivide;
import jp.co.teldatix.coreports.fj3.constants.Unit;

/**
 * ＰＤＦ４１７オブジェクトを表すクラスです。<br>
 * <br>
 */
public class Fj3Pdf417 extends Fj3Item implements Fj3Field {

  /**
   * オブジェクト制御コード。<br>
   */
  public static final int OBJECT_ID = 101;

  /**
   * オブジェクトバージョン。<br>
   */
  public static final int OBJECT_VERSION = 1;

  /**
   * オブジェクトタイプ。<br>
   */
  public static final String OBJECT_TYPE = "Pdf417";

  /**
   * lp使用モード存在フラグ。<br>
   */
  public static final boolean LPMODE_EXISTANCE = false;

  /**
   * 入力時データタイプ。
   */
  protected static final int DATATYPE_DIRECT = 0;

  /**
   * アスペクト比指定モード。<br>
   * 固定モード。<br>
   */
  public static final int ASPECT_FIXED = 0;

  /**
   * アスペクト比指定モード。<br>
   * 自動モード。<br>
   */
  public static final int ASPECT_AUTO = 1;

  // ----------------------------------------------------------
  // プロパティのキーコード定義

  /**
   * Ｐｄｆ４１７のフィールドＮＯ。<br>
   * プロパティコードは１２２です。<br>
   */
  public static final Integer FIELDNO_ID = new Integer(122);

  /**
   * ＰＤＦ４１７ 幅（ＨＡＬＦ単位）。<br>
   * プロパティコードは１３です。<br>
   */
  public static final Integer WIDTH_ID = new Integer(13);

  /**
   * ＰＤＦ４１７ 高さ（ＨＡＬＦ単位）。<br>
   * プロパティコードは１４です。<br>
   */
  public static final Integer HEIGHT_ID = new Integer(14);

  /**
   * ＰＤＦ４１７ 前景色。<br>
   * プロパティコードは７です。<br>
   */
  public static final Integer FILLCOLOR_ID = new Integer(7);

  /**
   * ＰＤＦ４１７ バーコードデータ。<br>
   * プロパティコードは３０１９です。<br>
   */
  public static final Integer DATA_ID = new Integer(3019);

  /**
   * ＰＤＦ４１７ ダミーデータ使用フラグ。<br>
   * プロパティコードは３０２１です。<br>
   */
  public static final Integer DUMMYINPUT_ID = new Integer(3021);

  /**
   * ＰＤＦ４１７ 自動ダミーデータタイプ。<br>
   * プロパティコードは３０３３です。<br>
   */
  public static final Integer DUMMYDATATYPE_ID = new Integer(3033);

  /**
   * ＰＤＦ４１７ ダミーデータ。<br>
   * プロパティコードは３０３２です。<br>
   */
  public static final Integer DUMMYDATA_ID = new Integer(3032);

  /**
   * ＰＤＦ４１７ 自動ダミーデータ長。<br>
   * プロパティコードは３０３１です。<br>
   */
  public static final Integer DUMMYLENGTH_ID = new Integer(3031);

  /**
   * ＰＤＦ４１７ fixedModuleフラグ。<br>
   * プロパティコードは3009です。<br>
   */
  public static final Integer FIXEDMODULE_ID = new Integer(3009);

  /**
   * ＰＤＦ４１７ AutoRowフラグ。<br>
   * プロパティコードは3022です。<br>
   */
  public static final Integer AUTOROWS_ID = new Integer(3022);

  /**
   * ＰＤＦ４１７ 行数。<br>
   * プロパティコードは3007です。<br>
   */
  public static final Integer ROWS_ID = new Integer(3007);

  /**
   * ＰＤＦ４１７ AutoColumnsフラグ。<br>
   * プロパティコードは3023です。<br>
   */
  public static final Integer AUTOCOLS_ID = new Integer(3023);

  /**
   * ＰＤＦ４１７ 列数。<br>
   * プロパティコードは3006です。<br>
   */
  public static final Integer COLS_ID = new Integer(3006);

  /**
   * ＰＤＦ４１７ 調整方法。<br>
   * プロパティコードは3010です。<br>
   */
  public static final Integer ADJUSTTYPE_ID = new Integer(3010);

  /**
   * ＰＤＦ４１７ 予約領域サイズ。<br>
   * プロパティコードは3008です。<br>
   */
  public static final Integer RESERVED_ID = new Integer(3008);

  /**
   * ＰＤＦ４１７ 固定エレメントフラグ。<br>
   * プロパティコードは3011です。<br>
   */
  public static final Integer FIXEDELEMENT_ID = new Integer(3011);

  /**
   * ＰＤＦ４１７ Width固定長さ。<br>
   * プロパティコードは3012です。<br>
   */
  public static final Integer ELEMENTWIDTH_ID = new Integer(3012);

  /**
   * ＰＤＦ４１７ Height固定長さ。<br>
   * プロパティコードは3013です。<br>
   */
  public static final Integer ELEMENTHEIGHT_ID = new Integer(3013);

  /**
   * ＰＤＦ４１７ Width比率。<br>
   * プロパティコードは3034です。<br>
   */
  public static final Integer ELEMENTRATIOWIDTH_ID = new Integer(3034);

  /**
   * ＰＤＦ４１７ Height比率。<br>
   * プロパティコードは3035です。<br>
   */
  public static final Integer ELEMENTRATIOHEIGHT_ID = new Integer(3035);

  /**
   * ＰＤＦ４１７ セル幅比(Width)。<br>
   * プロパティコードは3014です。<br>
   */
  public static final Integer BARCODERATIOWIDTH_ID = new Integer(3014);

  /**
   * ＰＤＦ４１７ セル幅比(Height)。<br>
   * プロパティコードは3015です。<br>
   */
  public static final Integer BARCODERATIOHEIGHT_ID = new Integer(3015);

  /**
   * ＰＤＦ４１７ 誤差補正係数(Width)。<br>
   * プロパティコードは3016です。<br>
   */
  public static final Integer CORRECTWIDTH_ID = new Integer(3016);

  /**
   * ＰＤＦ４１７ 誤差補正係数(Height)。<br>
   * プロパティコードは3017です。<br>
   */
  public static final Integer CORRECTHEIGHT_ID = new Integer(3017);

  /**
   * ＰＤＦ４１７ エラー訂正選択属性。<br>
   * プロパティコードは3000です。<br>
   */
  public static final Integer ECCSELECT_ID = new Integer(3000);

  /**
   * ＰＤＦ４１７ エラー訂正レベル。<br>
   * プロパティコードは3001です。<br>
   */
  public static final Integer ECCLEVEL_ID = new Integer(3001);

  /**
   * ＰＤＦ４１７ エラー訂正能力。<br>
   * プロパティコードは3002です。<br>
   */
  public static final Integer ECCPERCENT_ID = new Integer(3002);

  /**
   * ＰＤＦ４１７ 鏡像。<br>
   * プロパティコードは3003です。<br>
   */
  public static final Integer FLIP_ID = new Integer(3003);

  /**
   * ＰＤＦ４１７ 方向。<br>
   * プロパティコードは31です。<br>
   */
  public static final Integer DIRECTION_ID = new Integer(31);

  /**
   * ＰＤＦ４１７ 階調反転。<br>
   * プロパティコードは3004です。<br>
   */
  public static final Integer INVERT_ID = new Integer(3004);

  /**
   * ＰＤＦ４１７ トランケートモード指定。<br>
   * プロパティコードは3005です。<br>
   */
  public static final Integer TRUNCATE_ID = new Integer(3005);

  /**
   * ＰＤＦ４１７ 親ＰＤＦオブジェクトＩＤ。<br>
   * プロパティコードは3036です。<br>
   */
  public static final Integer PARENTPDF_ID = new Integer(3036);

  /**
   * ＰＤＦ４１７ ダミーデータ長計算方法。<br>
   * プロパティコードは3037です。<br>
   */
  public static final Integer DUMMYCALCSIZE_ID = new Integer(3037);

  /**
   * ＵＲＬ。<br>
   * プロパティコードは200です。<br>
   */
  public static final Integer URL_ID = new Integer(200);

  /**
   * 有効期限。<br>
   * プロパティコードは201です。<br>
   */
  public static final Integer EXPIRE_ID = new Integer(201);

  /**
   * 自動ダミーデータ（タイプ順）。<br>
   */
  private static byte[][] DUMMYDATA_AUTO;

  static {
    // ISO-8859-1 is a charset every Java platform must support, but Shift_JIS is not, so the catch
    // covers a runtime that lacks it.
    try {
      // The order of rows is fixed by getDummyData, which indexes with dummyDataType minus one.
      // Type 1 gives the letters row, type 2 the digits row, and type 3 the kana row encoded in
      // Shift_JIS.
      DUMMYDATA_AUTO = new byte[][] {
        "ABCDEFGHIJKLMNOPQRSTUVWXYZ".getBytes("iso-8859-1"),
        "0123456789".getBytes("iso-8859-1"),
        "あいうえおかきくけこ".getBytes("Shift_JIS"),
      };
    } catch (UnsupportedEncodingException e) {
      // With the table left null, only the explicit dummyData branch of getDummyData can produce
      // bytes.
      DUMMYDATA_AUTO = null;
    }
  }

  /**
   * アスペクト比指定モードを返す。<br>
   */
  public int getAspectModeValue() {
    // Reads fo.fixedElement rather than calling cd.get. true maps to ASPECT_FIXED (0) and false to
    // ASPECT_AUTO (1), so the result follows the last propertyReflection.
    return fo.fixedElement ? Fj3Pdf417.ASPECT_FIXED : Fj3Pdf417.ASPECT_AUTO;
  }

  /**
   * 読み込み用URL。<br>
   * 初期化時にURLとして設定されます。<br>
   */
  protected String formLoadURL = null;

  /**
   * オブジェクト。<br>
   * データ保持オブジェクトです。<br>
   */
  private Fj3Pdf417.FormObject fo;

  /**
   * オブジェクト。<br>
   * データ保持オブジェクトです。<br>
   */
  public static class FormObject extends Fj3Item.FormObject {

    /** フィールドデータフラグ */
    public boolean fieldFlag = true;

    /**
     * 幅。<br>
     */
    public int width = 0;

    /**
     * 高さ。<br>
     */
    public int height = 0;

    /**
     * 前景色。<br>
     */
    public Color fillColor = Color.black;

    /**
     * バーコードデータ。<br>
     */
    public byte[] data = null;

    /**
     * ダミーデータ使用フラグ。<br>
     */
    public boolean dummyInput = true;

    /**
     * 自動ダミーデータタイプ。<br>
     * <ul>
     * <li>1=英数
     * <li>2=数字
     * <li>3=全角
     * </ul>
     */
    public int dummyDataType = 1;

    /**
     * ダミーデータ。<br>
     */
    public String dummyData = null;

    /**
     * 自動ダミーデータ長。<br>
     */
    public int dummyLength = 300;

    /**
     * 固定モジュール。<br>
     */
    public boolean fixedModule = false;

    /**
     * 自動行フラグ。<br>
     */
    public boolean autoRows = true;

    /**
     * 行数。<br>
     */
    public int rows = 0;

    /**
     * 自動列フラグ。<br>
     */
    public boolean autoCols = true;

    /**
     * 列数。<br>
     */
    public int cols = 0;

    /**
     * 調整方法。<br>
     * <ul>
     * <li>AdjustType.BARADJUST_DEFAULT
     * <li>AdjustType.BARADJUST_OUTPUT
     * </ul>
     */
    public AdjustType adjustType = AdjustType.BARADJUST_DEFAULT;

    /**
     * 予約域サイズ。<br>
     */
    public int reserved = 0;

    /**
     * 固定要素フラグ。<br>
     * trueの場合は固定モードです。<br>
     */
    public boolean fixedElement = false;

    /**
     * Width固定長さ。<br>
     * 要素の幅。<br>
     */
    public int elementWidth = 0;

    /**
     * Height固定長さ。<br>
     * 要素の高さ。<br>
     */
    public int elementHeight = 0;

    /**
     * Width比率。<br>
     */
    public int elementRatioWidth = 2;

    /**
     * Height比率。<br>
     */
    public int elementRatioHeight = 1;

    /**
     * 誤差補正係数(Width)。<br>
     */
    public int correctWidth = 0;

    /**
     * 誤差補正係数(Height)。<br>
     */
    public int correctHeight = 0;

    /**
     * エラー訂正選択属性。<br>
     */
    public EccSelect eccSelect = EccSelect.ECC_LEVEL;

    /**
     * エラー訂正レベル。<br>
     * 0～８
     */
    public int eccLevel = 4;

    /**
     * エラー訂正能力。<br>
     * 0～400
     */
    public int eccPercent = 100;

    /**
     * 方向。<br>
     * <ul>
     * <li>Direction.DIRECTION_LTOR
     * <li>Direction.DIRECTION_RTOL
     * <li>Direction.DIRECTION_UTOD
     * <li>Direction.DIRECTION_DTOU
     * </ul>
     */
    public Direction direction = Direction.DIRECTION_LTOR;

    /**
     * 鏡像。<br>
     */
    public Flip flip = Flip.FLIP_NONE;

    /**
     * 階調反転。<br>
     * <ul>
     * <li>false=反転無し
     * <li>true =反転有り
     * </ul>
     */
    public boolean invert = false;

    /**
     * トランケートモード指定。<br>
     */
    public boolean truncate = false;

    /**
     * セル幅比(Width)。<br>
     */
    public int barcodeRatioWidth = 1;

    /**
     * セル幅比(Height)。<br>
     */
    public int barcodeRatioHeight = 2;

    /**
     * 親ＰＤＦオブジェクトＩＤ。<br>
     */
    public String parentPdf = "";

    /**
     * ダミーデータ長計算方法。<br>
     */
    public boolean dummyCalcSize = true;

    /**
     * ＵＲＬ。<br>
     */
    public String url = null;

    /**
     * 有効期限。<br>
     */
    public Date expire = null;

    /** フィールドNO */
    public int fieldNo = 0;

    /**
     * オブジェクトを生成します。<br>
     */
    protected FormObject() {
    }
  }

  /**
   * オブジェクトを生成します。<br>
   */
  public Fj3Pdf417() {
    // デフォルトコンストラクタ
  }

  /**
   * 名前を指定してオブジェクトを生成します。<br>
   *
   * @param s 名前
   */
  Fj3Pdf417(String s) {
    // Passes the name on to the superclass constructor. No FormObject is created here; that
    // happens in initProperties.
    super(s);
  }

  /**
   * ＰＤＦマクロかの判定。<br>
   */
  public boolean isMacroPdf() {
    // Returns false for this class; the method is public and non-final, so a subclass can change
    // the answer.
    return false;
  }

  /**
   * バージョンを返します。<br>
   */
  @Override
  public int getVersion() {
    return OBJECT_VERSION;
  }

  /**
   * オブジェクトタイプを返します。<br>
   */
  @Override
  public String getObjectType() {
    return OBJECT_TYPE;
  }

  /**
   * オブジェクトＩＤを返します。<br>
   */
  @Override
  public int getObjectId() {
    return OBJECT_ID;
  }

  /**
   * フィールドデータを削除する（フィールドのみ対象）。<br>
   */
  @Override
  public void clearField() {
    // Both the DATA_ID entry and fo.data are cleared, so neither the code nor the fo field passed
    // to getData's cd.get call still holds the old bytes.
    cd.remove(DATA_ID);
    // Setting fo.data to null also means getData returns null until new data is set.
    fo.data = null;
  }

  /**
   * フィールドかどうかを判定する。<br>
   */
  @Override
  public boolean isField() {
    return true;
  }

  /**
   * 初期化。<br>
   */
  @Override
  public void initialize() {
    // The superclass initialisation runs first, and then a URL that urlLoadChange moved into
    // formLoadURL is written back under URL_ID.
    super.initialize();
    if (formLoadURL != null) {
      setURL(formLoadURL);
    }
  }

  /**
   * 初期化。<br>
   */
  public void initProperties(Fj3Pdf417.FormObject fo) {
    // fo is assigned before the superclass receives the same object, so this class's reference is
    // already set while super.initProperties runs.
    this.fo = fo;
    super.initProperties(fo);
  }

  /**
   * 属性値の初期化。<br>
   * オブジェクトが生成された時に初期値を設定します。
   * 生成直後のプロパティ値をセットします。<br>
   */
  @Override
  protected void initProperties() {
    // A fresh FormObject brings in the defaults declared there, for example eccLevel 4,
    // dummyLength 300 and element ratio 2:1.
    initProperties(new Fj3Pdf417.FormObject());
  }

  /**
   * プロパティ値のオブジェクトI/Fへの反映。<br>
   * プロパティを変更しオブジェクトの状態が変化したときに、オブジェクトが保持する状態値に反映させるために実行されます。<br>
   */
  @Override
  public void propertyReflection() {
    // The superclass fields are reflected first. Then each code is read with the current fo field
    // as the second argument and assigned back to that field.
    super.propertyReflection();
    fo.width = cd.get(WIDTH_ID, fo.width);
    fo.height = cd.get(HEIGHT_ID, fo.height);
    fo.fillColor = cd.get(FILLCOLOR_ID, fo.fillColor);
    fo.data = cd.get(DATA_ID, fo.data);
    fo.dummyInput = cd.get(DUMMYINPUT_ID, fo.dummyInput);
    fo.dummyDataType = cd.get(DUMMYDATATYPE_ID, fo.dummyDataType);
    fo.dummyData = cd.get(DUMMYDATA_ID, fo.dummyData);
    fo.dummyLength = cd.get(DUMMYLENGTH_ID, fo.dummyLength);

    fo.fixedModule = cd.get(FIXEDMODULE_ID, fo.fixedModule);
    fo.autoRows = cd.get(AUTOROWS_ID, fo.autoRows);
    fo.rows = cd.get(ROWS_ID, fo.rows);
    fo.autoCols = cd.get(AUTOCOLS_ID, fo.autoCols);
    fo.cols = cd.get(COLS_ID, fo.cols);
    // The enum-typed codes (adjust type, ECC select, direction, flip) come back as a general type
    // and need a cast.
    fo.adjustType = (AdjustType) cd.get(ADJUSTTYPE_ID, fo.adjustType);
    fo.reserved = cd.get(RESERVED_ID, fo.reserved);
    fo.fixedElement = cd.get(FIXEDELEMENT_ID, fo.fixedElement);
    fo.elementWidth = cd.get(ELEMENTWIDTH_ID, fo.elementWidth);
    fo.elementHeight = cd.get(ELEMENTHEIGHT_ID, fo.elementHeight);
    fo.elementRatioWidth = cd.get(ELEMENTRATIOWIDTH_ID, fo.elementRatioWidth);
    fo.elementRatioHeight = cd.get(ELEMENTRATIOHEIGHT_ID, fo.elementRatioHeight);

    fo.correctWidth = cd.get(CORRECTWIDTH_ID, fo.correctWidth);
    fo.correctHeight = cd.get(CORRECTHEIGHT_ID, fo.correctHeight);

    fo.eccSelect = (EccSelect) cd.get(ECCSELECT_ID, fo.eccSelect);
    fo.eccLevel = cd.get(ECCLEVEL_ID, fo.eccLevel);
    fo.eccPercent = cd.get(ECCPERCENT_ID, fo.eccPercent);
    fo.direction = (Direction) cd.get(DIRECTION_ID, fo.direction);
    fo.flip = (Flip) cd.get(FLIP_ID, fo.flip);
    fo.invert = cd.get(INVERT_ID, fo.invert);
    fo.truncate = cd.get(TRUNCATE_ID, fo.truncate);
    fo.barcodeRatioWidth = cd.get(BARCODERATIOWIDTH_ID, fo.barcodeRatioWidth);
    fo.barcodeRatioHeight = cd.get(BARCODERATIOHEIGHT_ID, fo.barcodeRatioHeight);
    fo.parentPdf = cd.get(PARENTPDF_ID, fo.parentPdf);
    fo.dummyCalcSize = cd.get(DUMMYCALCSIZE_ID, fo.dummyCalcSize);

    // This reassigns fo.fieldNo from the FIELDNO_ID lookup. A value written directly by setFieldNo
    // goes through the same lookup here.
    fo.fieldNo = cd.get(FIELDNO_ID, fo.fieldNo);
    fo.url = cd.get(URL_ID, fo.url);
    fo.expire = cd.get(EXPIRE_ID, fo.expire);
  }

  /**
   * 出力前処理。<br>
   * URL埋め込みが有効な場合、URLのデータをバーコードデータとして設定し、URLを削除します。<br>
   */
  @Override
  public void outputBefore() {
    // The superclass step runs before any URL handling.
    super.outputBefore();
    String url = getURL();
    // A null URL skips the block entirely and leaves the data untouched.
    if (url != null) {
      // 空だった場合は何もしない
      if (url.equals("")) {
        // An empty URL returns before the removal at the end, so URL_ID keeps its empty value.
        return;
      }

      // URL埋め込み
      if (!getLiveForm().isURLEmbed()) {
        // When the live form does not embed URLs, the method returns early and the URL stays under
        // URL_ID for later output.
        return;
      }

      // setData is inside the try, so its own failures pass through the same catch clauses as the
      // read.
      try {
        // バイナリ読み込み。IllegalArgumentExceptionの場合は何もしない
        byte[] b = IoUtil.getBinaryFileData(url);
        setData(b);
      } catch (IllegalArgumentException e) {
      } catch (Exception e) {
        // Any other Exception is wrapped in Fj3Exception together with the URL, so the caller sees
        // which file failed.
        throw new Fj3Exception(url, e);
      }
      // URL_ID is removed only after a successful read or an IllegalArgumentException. The early
      // returns above keep it.
      cd.remove(URL_ID);
    }
  }

  /**
   * 属性値の取得。<br>
   * 透明色を取得します。Pdf417は背景色（透明色）はありません。<br>
   */
  @Override
  public boolean getTransparent() {
    // The four transparency and background accessors throw UnsupportedMethodException, so code
    // that handles items generically must not call them on this type.
    throw new UnsupportedMethodException(this, "getTransparent");
  }

  /**
   * 属性値の設定。<br>
   * 透明色を設定します。Pdf417は背景色（透明色）はありません。<br>
   */
  @Override
  public void setTransparent(boolean trans) {
    throw new UnsupportedMethodException(this, "setTransparent");
  }

  /**
   * 属性値の取得。<br>
   * 背景色を取得します。Pdf417では未サポートです。<br>
   */
  @Override
  public Color getBackColor() {
    throw new UnsupportedMethodException(this, "getBackColor");
  }

  /**
   * 属性値の設定。<br>
   * 背景色を設定します。Pdf417では未サポートです。<br>
   */
  @Override
  public void setBackColor(Color color) {
    throw new UnsupportedMethodException(this, "setBackColor");
  }

  /**
   * 属性値の取得。<br>
   * オブジェクトの幅（単位変換値）を取得します。<br>
   */
  public int getWidth() {
    // The width is read in internal units and passed through in2out, the inverse of the out2in
    // call made in setWidth.
    int w = cd.get(WIDTH_ID, fo.width);
    return getUnit().in2out(w);
  }

  /**
   * 属性値の設定。<br>
   * Pdf417サイズの変更。<br>
   * 幅と高さに同じ値を設定します。<br>
   */
  public void setWidth(int width) {
    // Negative sizes are rejected before anything is written. Zero is accepted.
    if (width < 0) {
      throw new IllegalArgumentException("(Fj3Pdf.setWidth) Invalid Value");
    }
    Unit unit = getUnit();
    // The same converted value goes under both WIDTH_ID and HEIGHT_ID, so setting the width also
    // sets the height and the item stays square.
    cd.put(WIDTH_ID, unit.out2in(width));
    cd.put(HEIGHT_ID, unit.out2in(width));
  }

  /**
   * 属性値の取得。<br>
   * オブジェクトの高さ（単位変換値）を取得します。<br>
   */
  public int getHeight() {
    // The height is read in internal units and converted with in2out, as getWidth does.
    int h = cd.get(HEIGHT_ID, fo.height);
    return getUnit().in2out(h);
  }

  /**
   * 属性値の設定。<br>
   * Pdf417サイズの変更。<br>
   * 高さと幅に同じ値を設定します。<br>
   */
  public void setHeight(int height) {
    if (height < 0) {
      throw new IllegalArgumentException("(Fj3Pdf.setHeight) Invalid Value");
    }
    Unit unit = getUnit();
    // Like setWidth, this writes both codes, so a later setWidth replaces this height as well.
    cd.put(HEIGHT_ID, unit.out2in(height));
    cd.put(WIDTH_ID, unit.out2in(height));
  }

  /**
   * 属性値の取得。<br>
   * バーコードデータの色を取得します。<br>
   */
  public Color getBarcodeColor() {
    return cd.get(FILLCOLOR_ID, fo.fillColor);
  }

  /**
   * 属性値の設定。<br>
   * バーコードデータの色を指定します。<br>
   */
  public void setBarcodeColor(Color color) {
    // Null is rejected, so FILLCOLOR_ID never holds null through this setter.
    if (color == null) {
      throw new IllegalArgumentException("(Fj3Pdf.setBarcodeColor) Invalid Value");
    }
    cd.put(FILLCOLOR_ID, color);
  }

  /**
   * 属性値の設定。<br>
   * 調整方法を設定します。<br>
   */
  public void setAdjustType(AdjustType type) {
    if (type == null) {
      throw new IllegalArgumentException("(Fj3Pdf.setAdjustType) Invalid Value");
    }
    // Only BARADJUST_DEFAULT and BARADJUST_OUTPUT pass. Any other AdjustType value is rejected
    // even though it is non-null.
    if (!type.equals(AdjustType.BARADJUST_DEFAULT) && !type.equals(AdjustType.BARADJUST_OUTPUT)) {
      throw new IllegalArgumentException("(Fj3Pdf.setAdjustType) Invalid Value");
    }
    cd.put(ADJUSTTYPE_ID, type);
  }

  /**
   * 属性値の取得。<br>
   * 調整方法<br>
   */
  public AdjustType getAdjustType() {
    return (AdjustType) cd.get(ADJUSTTYPE_ID, fo.adjustType);
  }

  /**
   * 属性値の設定。<br>
   * セル幅比(Height)を設定します。<br>
   * 有効範囲は 1～10 です。<br>
   */
  public void setBarcodeRatioHeight(int value) {
    // The accepted range is 1 to 10, narrower than the 1 to 99 that setBarcodeRatioWidth allows.
    if (value < 1 || value > 10) {
      throw new IllegalArgumentException("(Fj3Pdf.setBarcodeRatioHeight) Invalid Value");
    }
    cd.put(BARCODERATIOHEIGHT_ID, value);
  }

  /**
   * 属性値の取得。<br>
   * セル幅比(Height)を返します。<br>
   */
  public int getBarcodeRatioHeight() {
    return cd.get(BARCODERATIOHEIGHT_ID, fo.barcodeRatioHeight);
  }

  /**
   * 属性値の設定。<br>
   * セル幅比(Width)を設定します。<br>
   * 有効範囲は 1～99 です。<br>
   */
  public void setBarcodeRatioWidth(int value) {
    // The accepted range is 1 to 99. The FormObject default is 1.
    if (value < 1 || value > 99) {
      throw new IllegalArgumentException("(Fj3Pdf.setBarcodeRatioWidth) Invalid Value");
    }
    cd.put(BARCODERATIOWIDTH_ID, value);
  }

  /**
   * 属性値の取得。<br>
   * セル幅比(Width)の値を返します。<br>
   */
  public int getBarcodeRatioWidth() {
    return cd.get(BARCODERATIOWIDTH_ID, fo.barcodeRatioWidth);
  }

  /**
   * 属性値の設定。<br>
   * 高さ方向の誤差補正係数を設定します。<br>
   * 有効範囲は 0～99 です。<br>
   */
  public void setCorrectHeight(int value) {
    // The accepted range is 0 to 99, and the default 0 falls inside it.
    if (value < 0 || value > 99) {
      throw new IllegalArgumentException("(Fj3Pdf.setCorrectHeight) Invalid Value");
    }
    cd.put(CORRECTHEIGHT_ID, value);
  }

  /**
   * 属性値の取得。<br>
   * 高さ方向の誤差補正係数を取得します。<br>
   */
  public int getCorrectHeight() {
    return cd.get(CORRECTHEIGHT_ID, fo.correctHeight);
  }

  /**
   * 属性値の設定。<br>
   * 幅方向の誤差補正係数を設定します。<br>
   * 有効範囲は 0～99 です。<br>
   */
  public void setCorrectWidth(int value) {
    // The accepted range is the same 0 to 99 as setCorrectHeight.
    if (value < 0 || value > 99) {
      throw new IllegalArgumentException("value < 0 || value > 99");
    }
    cd.put(CORRECTWIDTH_ID, value);
  }

  /**
   * 属性値の取得。<br>
   * 幅方向の誤差補正係数を取得します。<br>
   */
  public int getCorrectWidth() {
    return cd.get(CORRECTWIDTH_ID, fo.correctWidth);
  }

  /**
   * 属性値の設定。<br>
   * バーコードデータを設定します。<br>
   */
  public void setData(byte[] value) {
    // MacroPDF対策
    if (!isDataSet()) {
      // The write is refused when isDataSet reports that the parent divides data other than one by
      // one. Every data setter, and getData, routes through this check.
      throw new UnsupportedMethodException(this, "setData");
    }
    cd.put(DATA_ID, value);
  }

  /**
   * データ設定可能宣言。<br>
   */
  protected Pdf417DataDivide getDataSet() {
    // This class declares DATA_ONE_BY_ONE. isDataSet calls this method on the parent item, so an
    // overriding class decides whether its children may hold data.
    return Pdf417DataDivide.DATA_ONE_BY_ONE;
  }

  /**
   * データ設定可能判定。<br>
   */
  public boolean isDataSet() {
    // The parent is looked up by the fo.parentPdf name in the parent layer and cast to Fj3Pdf417.
    // An item of another type under that name would fail the cast.
    Fj3Pdf417 pPDF = (Fj3Pdf417) this.getParentLayer().getItem(fo.parentPdf);
    if (pPDF == null) {
      // When the lookup yields null, there is no parent to consult, so data may be set.
      return true;
    }
    return pPDF.getDataSet().equals(Pdf417DataDivide.DATA_ONE_BY_ONE);
  }

  /**
   * 属性値の設定。<br>
   * バーコードデータを設定します。<br>
   *
   * @param is 入力ストリーム
   */
  public void setData(InputStream is) throws IOException {
    // MacroPDF対策
    if (!isDataSet()) {
      throw new UnsupportedMethodException(this, "setData");
    }
    // The whole stream is read into memory before the write. setData(byte[]) then repeats the
    // isDataSet check.
    byte[] b = Convert.fromInputStreamToByteArray(is);
    setData(b);
  }

  /**
   * データファイルのロード。<br>
   * ファイル名が空の場合はデータを削除します。<br>
   *
   * @param fileName ファイル名
   * @param encoding 文字コード。null又は空の場合はBINARYデータとして扱う。
   * @throws IOException 入出力エラー
   */
  public void loadDataFile(String fileName, String encoding) throws IOException {
    // MacroPDF対策
    if (!isDataSet()) {
      // This throws java.lang.UnsupportedOperationException, not the UnsupportedMethodException
      // thrown by the other data methods, so a handler for one does not catch the other.
      throw new UnsupportedOperationException();
    }

    // データ設定
    if (StringUtil.isNullOrEmpty(fileName)) {
      // A null or empty file name removes DATA_ID but leaves fo.data as it is, unlike clearField.
      cd.remove(DATA_ID);
    } else if (StringUtil.isNullOrEmpty(encoding)) {
      // Without an encoding, the file's bytes are stored unchanged through setData.
      byte[] bytes = getLiveForm().getFileManager().getBinaryFileData(fileName);
      setData(bytes);
    } else {
      // The file is read through the live form's file manager and decoded with the encoding the
      // caller gave.
      String text = getLiveForm().getFileManager().getStringFileData(fileName, encoding);
      // Text read with the given encoding is stored as Shift_JIS bytes, as Fj3Qr.loadDataFile does.
      byte[] bytes = text.getBytes("Shift_JIS"); //$NON-NLS-1$
      setData(bytes);
    }
  }

  /**
   * テキスト値を設定します。<br>
   * 内部的にはテキストをバイト配列に変換して設定します。<br>
   */
  public void setText(String value) {
    // The conversion is done by Convert.fromStringToByteArray, and the result goes through
    // setData, so the parent check applies to text as well.
    setData(Convert.fromStringToByteArray(value));
  }

  /**
   * テキスト値を取得します。<br>
   * 内部的にはバイト配列のデータをテキストに変換して返します。<br>
   */
  public String getText() {
    byte[] b = getData();
    // Arrays of two bytes or fewer give "", as does null. For example, a 2-byte array returns ""
    // while a 3-byte array is converted.
    if (b != null && b.length > 2) {
      return Convert.fromByteArrayToString(b);
    }
    return "";
  }

  /**
   * 属性値の取得。<br>
   * バーコードデータを取得します。<br>
   */
  public byte[] getData() {
    // MacroPDF対策
    if (!isDataSet()) {
      // Reading is refused under the same parent condition as writing.
      throw new UnsupportedMethodException(this, "getData");
    }

    byte[] b = cd.get(DATA_ID, fo.data);
    // The clone means a caller who changes the returned array does not change the array held under
    // DATA_ID or in fo.data.
    return b == null ? null : (byte[]) b.clone();
  }

  /**
   * 属性値の取得。<br>
   * 方向を取得します。<br>
   */
  public Direction getDirection() {
    return (Direction) cd.get(DIRECTION_ID, fo.direction);
  }

  /**
   * 属性値の設定。<br>
   * 方向を設定します。<br>
   * 方向を変更した際は開始座標を自動的に変換します。<br>
   */
  public void setDirection(Direction d) {
    // Null is rejected before anything is read or written.
    if (d == null) {
      throw new IllegalArgumentException("d == null");
    }
    // The old direction and start point are read before DIRECTION_ID is overwritten; changeRotate
    // needs the old values to compute the new start.
    Direction oldDirection = (Direction) cd.get(DIRECTION_ID, fo.direction);
    int x = cd.get(STARTX_ID, fo.startX);
    int y = cd.get(STARTY_ID, fo.startY);
    cd.put(DIRECTION_ID, d);
    changeRotate(oldDirection, d, x, y);
  }

  /**
   * 回転時の座標変更。<br>
   */
  protected void changeRotate(Direction oldDirection, Direction newDirection, int oldStartX, int oldStartY) {
    // x and y start at 0, so if oldDirection matches none of the four branches, the point used
    // from there on is (0, 0).
    int x = 0;
    int y = 0;
    // w and h are raw internal values, not converted with in2out, so the start codes they are
    // added to are handled in the same units.
    int w = cd.get(Fj3Pdf417.WIDTH_ID, fo.width);
    int h = cd.get(Fj3Pdf417.HEIGHT_ID, fo.height);

    // 座標回転計算
    if (oldDirection.equals(Direction.DIRECTION_LTOR)) {
      x = oldStartX;
      y = oldStartY;
    } else if (oldDirection.equals(Direction.DIRECTION_RTOL)) {
      x = oldStartX - w;
      y = oldStartY - h;
    } else if (oldDirection.equals(Direction.DIRECTION_DTOU)) {
      x = oldStartX;
      y = oldStartY - w;
    } else if (oldDirection.equals(Direction.DIRECTION_UTOD)) {
      x = oldStartX - h;
      y = oldStartY;
    }

    // The second chain applies the offset for the new direction. Example: w=100, h=60, an RTOL
    // start of (500,300) gives the origin (400,240), and switching to UTOD stores (460,240).
    if (newDirection.equals(Direction.DIRECTION_LTOR)) {
      cd.put(Fj3Pdf417.STARTX_ID, x);
      cd.put(Fj3Pdf417.STARTY_ID, y);
    } else if (newDirection.equals(Direction.DIRECTION_RTOL)) {
      cd.put(Fj3Pdf417.STARTX_ID, x + w);
      cd.put(Fj3Pdf417.STARTY_ID, y + h);
    } else if (newDirection.equals(Direction.DIRECTION_DTOU)) {
      cd.put(Fj3Pdf417.STARTX_ID, x);
      cd.put(Fj3Pdf417.STARTY_ID, y + w);
    } else if (newDirection.equals(Direction.DIRECTION_UTOD)) {
      cd.put(Fj3Pdf417.STARTX_ID, x + h);
      cd.put(Fj3Pdf417.STARTY_ID, y);
    }
  }

  /**
   * ダミーデータ長計算方法取得。<br>
   */
  public boolean getDummyCalcSize() {
    // This reads through cd.get, unlike getDummyInput and getDummyLength, which read fo directly.
    return cd.get(Fj3Pdf417.DUMMYCALCSIZE_ID, fo.dummyCalcSize);
  }

  /**
   * 属性値の設定。<br>
   * エラー訂正レベルを設定します。<br>
   * 0～８ (デフォルト 4)<br>
   * エラー訂正属性でLEVELの場合有効になります。<br>
   */
  public void setEccLevel(int value) {
    // The accepted range is 0 to 8, checked no matter which EccSelect is active.
    if (value < 0 || value > 8) {
      throw new IllegalArgumentException("value < 0 || value > 8");
    }
    cd.put(ECCLEVEL_ID, value);
  }

  /**
   * 属性値の取得。<br>
   * エラー訂正レベルを取得します。<br>
   */
  public int getEccLevel() {
    return cd.get(ECCLEVEL_ID, fo.eccLevel);
  }

  /**
   * 属性値の設定。<br>
   * エラー訂正能力を設定します。<br>
   * 0～400　(エラー訂正属性でPERCENTの場合有効になります。)
   */
  public void setEccPercent(int value) {
    // The accepted range is 0 to 400, with 100 as the FormObject default.
    if (value < 0 || value > 400) {
      throw new IllegalArgumentException("value < 0 || value > 400");
    }
    cd.put(ECCPERCENT_ID, value);
  }

  /**
   * 属性値の取得。<br>
   * エラー訂正能力を取得します。<br>
   */
  public int getEccPercent() {
    return cd.get(ECCPERCENT_ID, fo.eccPercent);
  }

  /**
   * 属性値の設定。<br>
   * エラー訂正属性を設定します。<br>
   */
  public void setEccSelect(EccSelect value) {
    // Null is rejected; any non-null EccSelect value is accepted.
    if (value == null) {
      throw new IllegalArgumentException("value == null");
    }
    cd.put(ECCSELECT_ID, value);
  }

  /**
   * 属性値の取得。<br>
   * エラー訂正属性を取得します。<br>
   */
  public EccSelect getEccSelect() {
    return (EccSelect) cd.get(ECCSELECT_ID, fo.eccSelect);
  }

  /**
   * 属性値の設定。<br>
   * エレメントの高さを指定します。<br>
   */
  public void setElementHeight(int value) {
    // Zero is allowed; only negative values are rejected.
    if (value < 0) {
      throw new IllegalArgumentException("value < 0");
    }
    cd.put(ELEMENTHEIGHT_ID, value);
  }

  /**
   * 属性値の取得。<br>
   * エレメントの高さを取得します。<br>
   */
  public int getElementHeight() {
    return cd.get(ELEMENTHEIGHT_ID, fo.elementHeight);
  }

  /**
   * 属性値の設定。<br>
   * エレメントの幅を指定します。<br>
   */
  public void setElementWidth(int value) {
    // The rule is the same as setElementHeight: zero or more.
    if (value < 0) {
      throw new IllegalArgumentException("value < 0");
    }
    cd.put(ELEMENTWIDTH_ID, value);
  }

  /**
   * 属性値の取得。<br>
   * エレメントの幅を取得します。<br>
   */
  public int getElementWidth() {
    return cd.get(ELEMENTWIDTH_ID, fo.elementWidth);
  }

  /**
   * 属性値の設定。<br>
   * Height比率を設定します。<br>
   * 有効範囲は 1～25 です。<br>
   */
  public void setElementRatioHeight(int value) {
    // The accepted range is 1 to 25. The default height ratio is 1.
    if (value < 1 || value > 25) {
      throw new IllegalArgumentException("value < 1 || value > 25");
    }
    cd.put(ELEMENTRATIOHEIGHT_ID, value);
  }

  /**
   * 属性値の取得。<br>
   * Height比率を取得します。<br>
   */
  public int getElementRatioHeight() {
    return cd.get(ELEMENTRATIOHEIGHT_ID, fo.elementRatioHeight);
  }

  /**
   * 属性値の設定。<br>
   * Width比率を設定します。<br>
   * 有効範囲は 1～25 です。<br>
   */
  public void setElementRatioWidth(int value) {
    // The accepted range is 1 to 25. The default width ratio is 2.
    if (value < 1 || value > 25) {
      throw new IllegalArgumentException("value < 1 || value > 25");
    }
    cd.put(ELEMENTRATIOWIDTH_ID, value);
  }

  /**
   * 属性値の取得。<br>
   * Width比率を取得します。<br>
   */
  public int getElementRatioWidth() {
    return cd.get(ELEMENTRATIOWIDTH_ID, fo.elementRatioWidth);
  }

  /**
   * 固定要素フラグを返します。<br>
   */
  public boolean getFixedElement() {
    // Returns fo.fixedElement without consulting FIXEDELEMENT_ID, so a change to that code shows
    // up only after propertyReflection.
    return fo.fixedElement;
  }

  /**
   * 固定モジュールフラグを返します。<br>
   * 行数又は列数が自動でない場合にtrueです。<br>
   */
  public boolean getFixedModule() {
    // The result comes from the two auto flags, not from fo.fixedModule. Example: autoCols true
    // and autoRows false gives true; only both auto flags true gives false.
    return !fo.autoCols || !fo.autoRows;
  }

  /**
   * 属性値の設定。<br>
   * FlipStateを設定します。<br>
   */
  public void setFlip(Flip value) {
    if (value == null) {
      throw new IllegalArgumentException("value == null");
    }
    cd.put(FLIP_ID, value);
  }

  /**
   * 属性値の取得。<br>
   * FlipStateを取得します。<br>
   */
  public Flip getFlip() {
    return (Flip) cd.get(FLIP_ID, fo.flip);
  }

  /**
   * 属性値の取得。<br>
   * 反転フラグを返します。<br>
   */
  public boolean getInvert() {
    // Returns fo.invert directly, as of the last propertyReflection.
    return fo.invert;
  }

  /**
   * 属性値の取得。<br>
   * 親ＰＤＦオブジェクトを取得します。<br>
   */
  public Fj3MacroPdf getParentMacroPdf() {
    // The lookup uses the live form, while isDataSet uses the parent layer. The default parentPdf
    // is "", not null, so the lookup still runs.
    return fo.parentPdf == null ? null : (Fj3MacroPdf) getLiveForm().getItem(fo.parentPdf);
  }

  /**
   * 属性値の設定。<br>
   * 列数を指定します。<br>
   * 有効範囲は 1～30 です。<br>
   * 行数との積は 928 以下でなければなりません。<br>
   */
  public void setCols(int value) {
    // The accepted range is 1 to 30 columns. The next check multiplies by the current row count.
    if (value < 1 || value > 30) {
      throw new IllegalArgumentException("value < 1 || value > 30");
    }
    // Example: with 90 rows, 10 columns give 900 and pass, while 11 give 990 and are rejected.
    // While rows are still 0, the product is 0 and any in-range value passes.
    if (value * getRows() > 928) {
      throw new IllegalArgumentException("(value * getRows()) > 928");
    }
    cd.put(COLS_ID, value);
  }

  /**
   * 属性値の取得。<br>
   * 列数を取得します。<br>
   */
  public int getCols() {
    return cd.get(COLS_ID, fo.cols);
  }

  /**
   * 属性値の設定。<br>
   * 行数を指定します。<br>
   * 有効範囲は 3～90 です。<br>
   * 列数との積は 928 以下でなければなりません。<br>
   */
  public void setRows(int value) {
    // The accepted range is 3 to 90 rows. The next check multiplies by the current column count.
    if (value < 3 || value > 90) {
      throw new IllegalArgumentException("value < 3 || value > 90");
    }
    // Example: with 30 columns, 30 rows give 900 and pass, while 31 give 930 and are rejected. Set
    // the smaller dimension first when both are being raised.
    if (value * getCols() > 928) {
      throw new IllegalArgumentException("(value * getCols()) > 928");
    }
    cd.put(ROWS_ID, value);
  }

  /**
   * 属性値の取得。<br>
   * 行数を取得します。<br>
   */
  public int getRows() {
    return cd.get(ROWS_ID, fo.rows);
  }

  /**
   * 属性値の取得。<br>
   * トランケートフラグを返します。<br>
   */
  public boolean getTruncate() {
    return fo.truncate;
  }

  /**
   * URLを設定します。<br>
   */
  public void setURL(String url) {
    // No check is made here; null and "" are written as given. outputBefore treats null and ""
    // differently.
    cd.put(URL_ID, url);
  }

  /**
   * URLを取得します。<br>
   */
  public String getURL() {
    return cd.get(URL_ID, fo.url);
  }

  /**
   * フィールドNOを取得します。<br>
   */
  public int getFieldNo() {
    return fo.fieldNo;
  }

  /**
   * フィールドNOを設定します。<br>
   */
  public void setFieldNo(int no) {
    // Unlike the other setters, this writes fo directly and not FIELDNO_ID, so the next
    // propertyReflection reassigns it from that code.
    fo.fieldNo = no;
  }

  /**
   * URLの読込変更を行います。
   */
  public void urlLoadChange() {
    // A null or empty fo.url leaves everything as it is.
    if (!StringUtil.isNullOrEmpty(fo.url)) {
      // The URL is kept in formLoadURL so that initialize can write it back under URL_ID. fo.url
      // is then cleared.
      formLoadURL = fo.url;
      setURL(fo.url);
      fo.url = null;
    }
  }

  /**
   * 有効期限を返します。<br>
   */
  public Date getExpire() {
    return cd.get(EXPIRE_ID, fo.expire);
  }

  /**
   * ダミーデータの使用フラグを返します。
   */
  public boolean getDummyInput() {
    return fo.dummyInput;
  }

  /**
   * 自動ダミーデータタイプを返します。<br>
   */
  public int getDummyDataType() {
    return fo.dummyDataType;
  }

  /**
   * データを使用しない場合のダミーデータを返します。<br>
   */
  public byte[] getDummyData() {
    // With dummyInput true, the pattern for dummyDataType is passed to
    // ArrayUtil.createSeriesOfBytes along with dummyLength (300 by default). A type outside 1 to 3
    // indexes outside the three-row table.
    if (fo.dummyInput) {
      return ArrayUtil.createSeriesOfBytes(DUMMYDATA_AUTO[fo.dummyDataType - 1], fo.dummyLength);
    }
    else if (!StringUtil.isNullOrEmpty(fo.dummyData)) {
      try {
        // Explicit dummy text is encoded as Shift_JIS, the same charset loadDataFile uses for
        // decoded text.
        return fo.dummyData.getBytes("Shift_JIS");
      } catch (UnsupportedEncodingException e) {
      }
    }
    // An empty dummyData, or a missing Shift_JIS charset, ends here with a zero-length array.
    return new byte[0];
  }

  /**
   * データを使用しない場合のダミーデータ長を返します。
   */
  public int getDummyLength() {
    // Returns fo.dummyLength directly, as of the last propertyReflection.
    return fo.dummyLength;
  }

  /**
   * 自動列フラグを返します。<br>
   */
  public boolean getAutoCols() {
    return fo.autoCols;
  }

  /**
   * 自動行フラグを返します。<br>
   */
  public boolean getAutoRows() {
    return fo.autoRows;
  }

  /**
   * 予約域サイズを返します。<br>
   */
  public int getReserved() {
    return cd.get(RESERVED_ID, fo.reserved);
  }

  /**
   * ダミーデータをセットします。
   */
  public void reflectDummyData() {
    // When data may not be set, the method returns quietly instead of letting setData throw.
    if (!isDataSet()) {
      return;
    }
    byte[] dummyData = getDummyData();
    // A zero-length dummy array leaves any existing data unchanged rather than clearing it.
    if (dummyData != null && dummyData.length > 0) {
      setData(dummyData);
    }
  }
}
