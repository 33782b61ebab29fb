package jp.co.teldatix.coreports.fj3.object;

import java.awt.Color;
import java.io.IOException;
import java.util.Date;

import jp.co.teldatix.common.barcode.Barcode;
import jp.co.teldatix.common.barcode.BarcodeException;
import jp.co.teldatix.common.barcode.BarcodeFactory;
import jp.co.teldatix.common.barcode.BarcodePost;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.coreports.fj3.Fj3Exception;
import jp.co.teldatix.coreports.fj3.constants.AdjustType;
import jp.co.teldatix.coreports.fj3.constants.BarcodeType;
import jp.co.teldatix.coreports.fj3.constants.Direction;

/**
 * バーコードオブジェクトを表すクラスです。<br>
 * Its properties live in cd, keyed by the *_ID constants, and fall back to the FormObject
 * defaults. The data is a String whose chars are bytes (0 to 255).
 */
public class Fj3Barcode extends Fj3Item implements Fj3Field {

	public static final int OBJECT_ID      = 8;
	public static final int OBJECT_VERSION = 1;
	public static final String OBJECT_TYPE = "Barcode"; //$NON-NLS-1$

	public static final boolean LPMODE_EXISTANCE = false;

	public static final Integer FIELDNO_ID          = new Integer(122);
	public static final Integer WIDTH_ID            = new Integer(13);
	public static final Integer HEIGHT_ID           = new Integer(14);
	public static final Integer FILLPATTERNCOLOR_ID = new Integer(7);
	public static final Integer DIRECTION_ID        = new Integer(31);
	public static final Integer BARCODETYPE_ID      = new Integer(2000);
	public static final Integer CHECKDIGIT_ID       = new Integer(2001);
	public static final Integer ADJUSTTYPE_ID       = new Integer(2002);
	public static final Integer BARWIDTH_ID         = new Integer(2003);
	public static final Integer BARADJUST_ID        = new Integer(2004);
	public static final Integer ADJUSTDATA1_ID      = new Integer(2005);
	public static final Integer ADJUSTDATA2_ID      = new Integer(2006);
	public static final Integer ADJUSTDATA3_ID      = new Integer(2007);
	public static final Integer ADJUSTDATA4_ID      = new Integer(2008);
	public static final Integer ADJUSTDATA5_ID      = new Integer(2009);
	public static final Integer ADJUSTDATA6_ID      = new Integer(2010);
	public static final Integer ADJUSTDATA7_ID      = new Integer(2011);
	public static final Integer ADJUSTDATA8_ID      = new Integer(2012);
	/** バーコードデータ (値は String) */
	public static final Integer BYTEDATA_ID         = new Integer(2013);
	public static final Integer STDSIZE_ID          = new Integer(2014);

	/**
	 * These keys hold values set at run time and are not form layout properties.
	 */
	public static final Integer URL_ID          = new Integer(200);
	public static final Integer EXPIRE_ID       = new Integer(201);

	/**
	 * バーサイズのインデックス 0～7 に対応するキー
	 */
	private static final Integer[] ADJUSTDATA_IDS = {
		ADJUSTDATA1_ID, ADJUSTDATA2_ID, ADJUSTDATA3_ID, ADJUSTDATA4_ID,
		ADJUSTDATA5_ID, ADJUSTDATA6_ID, ADJUSTDATA7_ID, ADJUSTDATA8_ID
	};

	public static class FormObject extends Fj3Item.FormObject {
		public boolean fieldFlag = true;

		public int width = 0;
		public int height = 0;
		public BarcodeType barcodeType = BarcodeType.BARCODE_CODE39;
		public Color fillColor = Color.black;
		public boolean checkDigit = false;
		public Direction direction = Direction.DIRECTION_LTOR;
		public AdjustType adjustType = AdjustType.BARADJUST_DEFAULT;
		public int barWidth = 1;
		public int barAdjust = 0;
		/** 想定桁数 (SupposeLength) */
		public int length = 0;
		/** 個々のバー・スペース幅 (ピクセル) */
		public int adjustCount = 8;
		public int[] adjust = new int[8];

		public String text = ""; //$NON-NLS-1$
		public String dummyData = null;
		public boolean stdSize = false;

		public int fieldNo = 0;
		public String url = null;
		public Date expire = null;

		private FormObject() {
		}
	}

	/**
	 * This field must stay without an initializer. initProperties assigns it from the Fj3Base
	 * constructor, and an initializer would run afterwards and overwrite it.
	 */
	private FormObject fo;

	/**
	 * フォーム読込時に退避したURL
	 */
	protected transient String formLoadURL = null;

	public Fj3Barcode() {
		super();
	}

	Fj3Barcode(String name) {
		super(name);
	}

	public int getVersion() {
		return OBJECT_VERSION;
	}

	public String getObjectType() {
		return OBJECT_TYPE;
	}

	public int getObjectId() {
		return OBJECT_ID;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see jp.co.teldatix.coreports.fj3.object.Fj3Field#isField()
	 */
	public boolean isField() {
		return true;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see jp.co.teldatix.coreports.fj3.object.Fj3Item#initialize()
	 */
	public void initialize() {
		super.initialize();

		// 退避したURLを戻す
		if (formLoadURL != null) {
			setURL(formLoadURL);
		}
	}

	protected void initProperties() {
		fo = new FormObject();
		initProperties(fo);
	}

	public void propertyReflection() {
		super.propertyReflection();

		fo.width       = cd.get(WIDTH_ID, fo.width);
		fo.height      = cd.get(HEIGHT_ID, fo.height);
		fo.barcodeType = (BarcodeType)cd.get(BARCODETYPE_ID, fo.barcodeType);
		fo.fillColor   = cd.get(FILLPATTERNCOLOR_ID, fo.fillColor);
		fo.checkDigit  = cd.get(CHECKDIGIT_ID, fo.checkDigit);
		fo.direction   = (Direction)cd.get(DIRECTION_ID, fo.direction);
		fo.adjustType  = (AdjustType)cd.get(ADJUSTTYPE_ID, fo.adjustType);
		fo.barWidth    = cd.get(BARWIDTH_ID, fo.barWidth);
		fo.barAdjust   = cd.get(BARADJUST_ID, fo.barAdjust);
		for (int i = 0; i < fo.adjust.length && i < ADJUSTDATA_IDS.length; i++) {
			fo.adjust[i] = cd.get(ADJUSTDATA_IDS[i], fo.adjust[i]);
		}
		fo.text        = cd.get(BYTEDATA_ID, fo.text);
		fo.stdSize     = cd.get(STDSIZE_ID, fo.stdSize);

		fo.fieldNo     = cd.get(FIELDNO_ID, fo.fieldNo);

		fo.url         = cd.get(URL_ID, fo.url);
		fo.expire      = cd.get(EXPIRE_ID, fo.expire);
	}

	// --- パラメータ

	public void clearField() {
		cd.remove(BYTEDATA_ID);
		fo.text = ""; //$NON-NLS-1$
	}

	/**
	 * 郵便番号バーコードを標準サイズで描くか
	 */
	private boolean isStandardPost() {
		return BarcodeType.BARCODE_POST.equals(getBarcodeType()) && getStandardSize();
	}

	/**
	 * オブジェクトの幅を返します。
	 * 標準サイズの郵便番号バーコードは規定の幅を返します。
	 * @return	幅
	 */
	public int getWidth() {
		int w = isStandardPost() ? BarcodePost.DRAW_WIDTH_STANDARD : cd.get(WIDTH_ID, fo.width);

		return getUnit().in2out(w);
	}

	/**
	 * オブジェクトの幅を設定します。
	 * @param width	幅
	 */
	public void setWidth(int width) {
		if (width < 0) {
			throw new IllegalArgumentException("Width: " + width); //$NON-NLS-1$
		}
		setWidthDirect(width);
	}

	/**
	 * setWidthの内部処理用 (描画時の幅調整に使用)
	 * @param width	幅
	 */
	public void setWidthDirect(int width) {
		cd.put(WIDTH_ID, getUnit().out2in(width));
	}

	/**
	 * オブジェクトの高さを返します。
	 * 標準サイズの郵便番号バーコードは規定の高さを返します。
	 * @return	高さ
	 */
	public int getHeight() {
		int h = isStandardPost() ? BarcodePost.DRAW_HEIGHT_STANDARD : cd.get(HEIGHT_ID, fo.height);

		return getUnit().in2out(h);
	}

	/**
	 * オブジェクトの高さを設定します。
	 * @param height	高さ
	 */
	public void setHeight(int height) {
		if (height < 0) {
			throw new IllegalArgumentException("Height: " + height); //$NON-NLS-1$
		}
		cd.put(HEIGHT_ID, getUnit().out2in(height));
	}

	/**
	 * バーコードの種類を取得します
	 * 
	 * @return バーコードの種類
	 */
	public BarcodeType getBarcodeType() {
		return (BarcodeType)cd.get(BARCODETYPE_ID, fo.barcodeType);
	}

	/**
	 * バーコードの種類を設定します
	 * 
	 * @param type バーコードの種類
	 */
	public void setBarcodeType(BarcodeType type) {
		if (type == null) {
			throw new IllegalArgumentException("BarcodeType: null"); //$NON-NLS-1$
		}

		cd.put(BARCODETYPE_ID, type);
	}

	/**
	 * バーの色を取得します
	 * 
	 * @return バーの色
	 */
	public Color getBarcodeColor() {
		return cd.get(FILLPATTERNCOLOR_ID, fo.fillColor);
	}

	/**
	 * バーの色を設定します
	 * 
	 * @param color バーの色
	 */
	public void setBarcodeColor(Color color) {
		if (color == null) {
			throw new IllegalArgumentException("BarcodeColor: null"); //$NON-NLS-1$
		}

		cd.put(FILLPATTERNCOLOR_ID, color);
	}

	/**
	 * チェックデジットの有無を取得します
	 * 
	 * @return チェックデジットを付ける場合にTRUE
	 */
	public boolean getCheckDigit() {
		return cd.get(CHECKDIGIT_ID, fo.checkDigit);
	}

	/**
	 * チェックデジットの有無を設定します
	 * 
	 * @param checkDigit チェックデジットを付ける場合にTRUE
	 */
	public void setCheckDigit(boolean checkDigit) {
		cd.put(CHECKDIGIT_ID, checkDigit);
	}

	/**
	 * 回転方向を取得します
	 * 
	 * @return 回転方向
	 */
	public Direction getDirection() {
		return (Direction)cd.get(DIRECTION_ID, fo.direction);
	}

	/**
	 * 回転方向を設定します
	 * 
	 * @param direction 回転方向
	 */
	public void setDirection(Direction direction) {
		if (direction == null) {
			throw new IllegalArgumentException("Direction: null"); //$NON-NLS-1$
		}

		// 方向変換のケース
		Direction oldDirection = (Direction)cd.get(DIRECTION_ID, fo.direction);
		int x = cd.get(STARTX_ID, fo.startX);
		int y = cd.get(STARTY_ID, fo.startY);

		// 方向設定
		cd.put(DIRECTION_ID, direction);

		// 回転座標調整
		changeRotate(oldDirection, direction, x, y);
	}

	/**
	 * Turns the old start point into the left-to-right start point, then derives the start point
	 * for the new direction from it, as Fj3Qr does. Width and height swap roles for the vertical
	 * directions.
	 */
	private void changeRotate(Direction oldDirection, Direction newDirection, int oldStartX, int oldStartY) {
		// 初期位置変換
		int x = 0, y = 0;
		int w = isStandardPost() ? BarcodePost.DRAW_WIDTH_STANDARD : cd.get(WIDTH_ID, fo.width);
		int h = isStandardPost() ? BarcodePost.DRAW_HEIGHT_STANDARD : cd.get(HEIGHT_ID, fo.height);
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
		if (newDirection.equals(Direction.DIRECTION_LTOR)) {
			cd.put(STARTX_ID, x);
			cd.put(STARTY_ID, y);
		} else if (newDirection.equals(Direction.DIRECTION_RTOL)) {
			cd.put(STARTX_ID, x + w);
			cd.put(STARTY_ID, y + h);
		} else if (newDirection.equals(Direction.DIRECTION_DTOU)) {
			cd.put(STARTX_ID, x);
			cd.put(STARTY_ID, y + w);
		} else if (newDirection.equals(Direction.DIRECTION_UTOD)) {
			cd.put(STARTX_ID, x + h);
			cd.put(STARTY_ID, y);
		}
	}

	/**
	 * バーコード自動調整の方法を返します。
	 * 
	 * @return	バーコード自動調整の方法
	 */
	public AdjustType getAdjustType() {
		return (AdjustType)cd.get(ADJUSTTYPE_ID, fo.adjustType);
	}

	/**
	 * バーコード自動調整の方法を設定します。
	 * @param type	バーコード自動調整の方法
	 */
	public void setAdjustType(AdjustType type) {
		if (type == null) {
			throw new IllegalArgumentException("AdjustType: null"); //$NON-NLS-1$
		}

		cd.put(ADJUSTTYPE_ID, type);
	}

	/**
	 * 最小のバー幅 (ピクセル) を返します。
	 * @return	バー幅
	 */
	public int getBarWidth() {
		return cd.get(BARWIDTH_ID, fo.barWidth);
	}

	/**
	 * 最小のバー幅 (ピクセル) を設定します。
	 * @param width	バー幅
	 */
	public void setBarWidth(int width) {
		cd.put(BARWIDTH_ID, width);
	}

	/**
	 * バーの補正量 (ピクセル) を返します。
	 * @return	補正量
	 */
	public int getBarAdjust() {
		return cd.get(BARADJUST_ID, fo.barAdjust);
	}

	/**
	 * バーの補正量 (ピクセル) を設定します。
	 * @param adjust	補正量
	 */
	public void setBarAdjust(int adjust) {
		cd.put(BARADJUST_ID, adjust);
	}

	/**
	 * 個々のバー・スペース幅 (ピクセル) を返します。
	 * @param idx	インデックス (0～7)
	 * @return	幅
	 */
	public int getBarSize(int idx) {
		// CrBarcode turns this IllegalArgumentException into IndexOutOfBoundsException.
		if (idx < 0 || idx >= ADJUSTDATA_IDS.length) {
			throw new IllegalArgumentException("index: " + idx); //$NON-NLS-1$
		}
		// A form may hold fewer than 8 sizes; the missing ones are 0.
		return cd.get(ADJUSTDATA_IDS[idx], idx < fo.adjust.length ? fo.adjust[idx] : 0);
	}

	/**
	 * 個々のバー・スペース幅 (ピクセル) を設定します。
	 * @param idx	インデックス (0～7)
	 * @param w	幅
	 */
	public void setBarSize(int idx, int w) {
		if (idx < 0 || idx >= ADJUSTDATA_IDS.length) {
			throw new IllegalArgumentException("index: " + idx); //$NON-NLS-1$
		}
		cd.put(ADJUSTDATA_IDS[idx], w);
	}

	/**
	 * 標準サイズ (郵便番号バーコード) の指定を返します。
	 * @return	標準サイズの場合にTRUE
	 */
	public boolean getStandardSize() {
		return cd.get(STDSIZE_ID, fo.stdSize);
	}

	/**
	 * 標準サイズ (郵便番号バーコード) を指定します。
	 * @param b	標準サイズの場合にTRUE
	 */
	public void setStandardSize(boolean b) {
		cd.put(STDSIZE_ID, b);
	}

	/**
	 * バーコードデータを返します。
	 * @return	データ
	 */
	public String getText() {
		return cd.get(BYTEDATA_ID, fo.text);
	}

	/**
	 * バーコードデータを設定します。
	 * The data is checked against the barcode type first. A wrong number of digits throws
	 * IllegalArgumentException with "Length Error" in its message, any other rejection one with
	 * "Invalid Char"; CrBarcode maps the two apart in JNI2 mode.
	 * @param value	データ
	 */
	public void setText(String value) {
		if (value == null) {
			throw new IllegalArgumentException("Text: null"); //$NON-NLS-1$
		}
		try {
			BarcodeFactory.createBarcode(value, getBarcodeType().getValue(), getCheckDigit());
		} catch (BarcodeException e) {
			// 桁数の誤りは各バーコードクラスが "parameter error" として通知する
			String kind = e.toString().indexOf("parameter error") != -1 ? "Length Error: " : "Invalid Char: "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw new IllegalArgumentException(kind + value);
		}

		cd.put(BYTEDATA_ID, value);
	}

	/**
	 * チェックデジットを含めたデータを返します。
	 * @return	データ
	 */
	public String getDataWithCheckDigits() {
		try {
			Barcode barcode = BarcodeFactory.createBarcode(getText(), getBarcodeType().getValue(), getCheckDigit());
			// Empty data builds no barcode.
			return barcode == null ? "" : barcode.getDataWithCheckDigits(); //$NON-NLS-1$
		} catch (BarcodeException e) {
			throw new Fj3Exception(e);
		}
	}

	/**
	 * フォームのデータをバイト列で返します (1文字の下位8ビットが1バイト)。
	 * @return	データ
	 */
	public byte[] getDataAsBytes() {
		String s = fo.text;
		if (s == null) {
			s = ""; //$NON-NLS-1$
		}
		byte[] b = new byte[s.length()];
		for (int i = 0; i < s.length(); i++) {
			b[i] = (byte)s.charAt(i);
		}
		return b;
	}

	/**
	 * フォームから読み込んだデータを変換します。
	 * Form data is kept as read; this is the hook where older form data would be normalised.
	 * @param text	読み込んだデータ
	 * @return	データ
	 */
	public String replaceText(String text) {
		return text;
	}

	/**
	 * データを読み込むファイルを設定します。
	 * 
	 * @param fileName ファイル名
	 * @param encoding エンコード
	 * @throws IOException 入出力エラー
	 */
	public void loadDataFile(String fileName, String encoding) throws IOException {
		// An empty or null file name clears the data instead of loading it.
		if (StringUtil.isNullOrEmpty(fileName)) {
			cd.remove(BYTEDATA_ID);
		} else {
			setText(getLiveForm().getFileManager().getStringFileData(fileName, encoding));
		}
	}

	public Date getExpire() {
		return (Date)cd.get(EXPIRE_ID, fo.expire);
	}

	/**
	 * バーコードデータを取り込むためのURLを設定します
	 * 
	 * @param url URL
	 */
	public void setURL(String url) {
		cd.put(URL_ID, url);
	}

	/**
	 * バーコードデータを取り込むためのURLを取得します
	 * 
	 * @return URL
	 */
	public String getURL() {
		return (String)cd.get(URL_ID, fo.url);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see jp.co.teldatix.coreports.fj3.object.Fj3Item#outputBefore()
	 */
	public void outputBefore() {
		super.outputBefore();

		// URLが設定された場合、データを取得する
		String url = getURL();
		if (url != null) {
			if (url.equals("")) { //$NON-NLS-1$
				// 常に「取得済み」とする
				return;
			}

			// When URLs are not embedded, the URL stays set and no data is fetched.
			if (getLiveForm().isURLEmbed() == false) {
				// URLを展開しないモード
				return;
			}

			try {
				setText(IoUtil.getStringFileData(url));
			} catch (Exception e) {
				throw new Fj3Exception(url, e);
			}

			// The URL is removed after a successful fetch, so a later outputBefore does not fetch
			// again. initialize puts it back from formLoadURL.
			cd.remove(URL_ID);
		}
	}

	public int getFieldNo() {
		return fo.fieldNo;
	}

	public void setFieldNo(int no) {
		fo.fieldNo = no;
	}

	/**
	 * Moves a URL given in the form definition into cd and keeps a copy in formLoadURL for
	 * initialize. fo.url is cleared so the move happens only once.
	 */
	public void urlLoadChange() {
		if (!StringUtil.isNullOrEmpty(fo.url)) {
			formLoadURL = fo.url;
			setURL(fo.url);
			fo.url = null;
		}
	}

	public String getDummyData() {
		// Narrows the interface's Object return to String.
		return fo.dummyData;
	}

	public void reflectDummyData() {
		if (!StringUtil.isNullOrEmpty(fo.dummyData)) {
			setText(fo.dummyData);
		}
	}
}
