/*
 * Represents a data field on a form whose settings live in the property map `cd`, keyed by the
 * integer IDs below, with the `FormObject` `fo` supplying fallback values. Most getters read `cd`
 * and fall back to `fo`; `propertyReflection` copies `cd` entries back into `fo`. When the parent
 * layer is in LP mode, most twips-based geometry, margin and font accessors throw
 * `UnsupportedMethodException`. In that mode, position and size go through `getColumn`, `getRow`,
 * `getColumnWidth` and `getRowHeight`, which convert between twips and rows or columns via the
 * layer. `outputBefore` can replace the text with the contents read from the field's URL, and
 * `setText` checks each value against the field's format code.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.util.Date;

import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.coreports.fj3.Fj3Exception;
import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.constants.Alignment;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.constants.CharacterRatio;
import jp.co.teldatix.coreports.fj3.constants.Direction;
import jp.co.teldatix.coreports.fj3.constants.NullBlank;
import jp.co.teldatix.coreports.fj3.constants.VerticalAlignment;

/**
 * 帳票フォームデータフィールドオブジェクトクラス
 *
 */
public class Fj3DataField extends Fj3Text implements Fj3Field {

	// バージョン
	public static final int OBJECT_VERSION =1;

    // オブジェクトタイプ
    public static final String OBJECT_TYPE = "DataField";

    /** OLPモードで使用可能かどうか */
    public static final boolean LPMODE_EXISTANCE = true;

    /**
     * Default for `FormObject.fiducial`, so `getFiducial` returns -1 when no `FIDUCIAL_ID` entry
     * is in `cd`.
     */
    public static final int FIDUCIAL_NONE = -1;

    // フィールドNo（プロパティID）
    public static final Integer FIELDNO_ID = new Integer(122);

    // オブジェクト参照用URL（プロパティID）
    public static final Integer URL_ID = new Integer(200);

    // URL参照有効期限（プロパティID）
    public static final Integer EXPIRE_ID = new Integer(201);

    /** フィデューシャルの使用フラグ */
    public static final Integer FIDUCIAL_ID = Fj3ListField.RELEASE_MERGE_ID;

	/**
	 * Property key for the per-field NullBlank setting; `getNullBlank` falls back to
	 * `NullBlank.JOB_SETTINGS` when this key has no entry.
	 */
	public static final Integer NULLBLANK_ID = new Integer(3135);

    /**
     * 帳票基本オブジェクトの型変数
     */
    private FormObject fo;

    /**
     * 内部定数：構成データ用構造体
     */
    public static class FormObject extends Fj3Text.FormObject {

		// 参照するオブジェクトの名前
        public String url = "";

        // 有効期限
        public Date   expire = null;

        // フィールドNo（publicにするのが不自然？）
        public int    fieldNo = 0;

        // フィデューシャルの使用フラグ（publicにするのが不自然？）
        public int    fiducial = FIDUCIAL_NONE;

        /**
         * Private, so only code in `Fj3DataField` can create instances, as `initProperties()`
         * does; the same instance is then shared with the parent class.
         */
        private FormObject() { }
    }

    /**
     * OLP定義ファイルのURL
     */
    protected transient String formLoadURL = null;

    /**
     * コンストラクタ
     */
    protected Fj3DataField() { }

    protected Fj3DataField(String name) { super(name); }

    /**
     * バージョン取得
     * @return
     */
    public int getVersion(){return OBJECT_VERSION;	}

    /**
     * オブジェクトタイプを取得する。
     * <br>オブジェクトはこのメソッドの返り値の型と同じ型でなければならない。
     * @return オブジェクトタイプ
     */
    public String getObjectType() { return OBJECT_TYPE; }

	/**
	 * オブジェクトIDの取得
	 * @return
	 */
	public int getObjectId (){ return getLiveForm().getObjectId (OBJECT_TYPE);	}

    /**
     * オブジェクトの初期化処理（コンストラクタ直後に実行する）
     */
    public void initialize(){
    	// Runs the parent's initialization first. Then, if `urlLoadChange` has stored a load URL,
    	// it copies that URL into the property map so that `getURL` and `outputBefore` see it.
    	super.initialize();

    	// フィールド情報をロード
        if (formLoadURL != null) {
        	setURL(formLoadURL);
        }
    }

    /** プロパティ領域の初期化 */
    public void initProperties() {
        // One fresh `FormObject` is kept here and also passed to the parent, so fields such as
        // `text`, `width` and `startX` read by either class refer to the same object.
        fo = new FormObject();
        super.initProperties(fo);
    }
    /** プロパティ領域の初期化 */
    public void initProperties(FormObject fo) {
        // Assigns the caller's instance before the parent call, so this class and `Fj3Text` both
        // work on the same object.
        this.fo = fo;
        super.initProperties(fo);
    }

    /**
     * 構成データの変更をオブジェクトに反映する。
     * <br>オブジェクトの設定値とプロパティ値を同期する。
     */
    public void propertyReflection() {
    	super.propertyReflection();
        // Each `cd.get` uses the current `fo` value as its default, so a key missing from `cd`
        // leaves that `fo` field unchanged. The url and expire lookups return `Object` and need
        // the casts.
        fo.fieldNo = cd.get(FIELDNO_ID, fo.fieldNo);
        fo.url = (String)( cd.get(URL_ID, fo.url));
        fo.expire = (Date)( cd.get(EXPIRE_ID, fo.expire));
        fo.fiducial = cd.get(FIDUCIAL_ID, fo.fiducial);
    }

    /**
     * フィールドの値をクリアします。
     */
    public void clearField() {
    	// Clears both the cached text and the `DATA_ID` map entry, so no later read can find the
    	// old value in either place.
    	fo.text = "";
    	cd.remove(Fj3Text.DATA_ID);
    }

	public void outputBefore() {
		super.outputBefore();

        // If the URL is non-empty and the live form has URL embedding on, the file's contents
        // become the text. The URL is then blanked in both `fo` and `cd`, so `getURL` returns ""
        // afterwards and a second call does not read the file again. `setText`'s format checks run
        // inside the `try`, so a non-numeric file body for a numeric field is wrapped in
        // `Fj3Exception` along with the URL.
        String url = getURL();
        if (url != null){
	        if (!url.equals("")  && getLiveForm().isURLEmbed()){
				try {
		    		String s = IoUtil.getStringFileData(url);
		    		setText(s);
				} catch (Exception e) {
					throw new Fj3Exception(url, e);
				}
				fo.url = "";
				cd.remove(URL_ID);
	        }
		}
	}

    /**
     * データフィールドかどうかを返す
     */
    public boolean isField(){ return true; }

    /**
     * 値更新の有無を返します。
     * @return
     */
    public boolean isUpdated(){
		if (super.isUpdated()){
			// A parent-reported update is ignored when the fiducial flag is the only entry in
			// `cd`. For example, `{FIDUCIAL_ID}` gives false, while `{FIDUCIAL_ID, DATA_ID}` gives
			// true.
			if (cd.size()<=1 && cd.containsKey(FIDUCIAL_ID))
				return false;
			return true;
		}
		return false;
	}

    /**
     * 数字型か文字列型かを返す
     */
    public boolean isDigitFormat() {
    	// フォーマットが数字の場合はtrue
        if (checkFormat(getFormat()) == 0){
        	return true;
        }
        return false;
    }

	// 参照するオブジェクトのURL取得
	public String getURL(){ return (String)( cd.get(URL_ID, fo.url));	}
	/**
	 * Writes only to `cd`; `fo.url` picks up the value only when `propertyReflection` runs.
	 */
	public void setURL(String url){ cd.put(URL_ID, url);	}

	// ネットワーク参照時の有効期限（実装するか否か分からない）
	public Date getExpire(){ return (Date)(cd.get(EXPIRE_ID, fo.expire)); }
	/**
	 * Null is rejected, so this setter cannot remove an expiry that is already stored.
	 */
	public void setExpire(Date d){
		if (d==null)
			throw new IllegalArgumentException("(Fj3DataField.setExpire) Invalid Value");
		cd.put(EXPIRE_ID, d);
	}

	/**
	 * getterメソッド(OLP非対応)
	 */
	public int getStartX(){
		// In LP mode the twips-based start position is not available; use `getColumn` and
		// `getRow`, which read the same `STARTX_ID` and `STARTY_ID` entries and convert them.
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getStartX");
		return super.getStartX();
	}

	/**
	 * setterメソッド(OLP非対応)
	 */
	public void setStartX(int x) {
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setStartX");
		super.setStartX(x);
	}

	/**
	 * getterメソッド(OLP非対応)
	 */
	public int getStartY() {
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getStartY");
		return super.getStartY();
	}

	/**
	 * setterメソッド(OLP非対応)
	 */
	public void setStartY(int y) {
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setStartY");
		super.setStartY(y);
	}

	/**
	 * getterメソッド(OLP非対応)
	 */
	public int getWidth() {
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getWidth");
		return super.getWidth();
	}

	/*--------------------------------------------------------------------------------
	 * スーパークラス Fj3Text のメソッドオーバーライド
	 *--------------------------------------------------------------------------------*/

	public void setWidth(int width) {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setWidth");

		// FORMモード時など、関数内部から直接Fj3Fieldクラスの
		// 親クラスのsetWidthを実行したい場合はsetWidthDirectを使用のこと
		setWidthDirect(width);
	}

	/**
	 * setWidthの内部処理用
	 * Fj3Fieldクラスでは上書きしたくないときに呼び出す
	 * @param width
	 */
	public void setWidthDirect(int width) {
		// Has no LP-mode check, so code inside the class can set the width in either mode, where
		// the public `setWidth` would throw.
		super.setWidth(width);
	}

	public int getHeight() {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getHeight");
		return super.getHeight();
	}

	public void setHeight(int height) {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setHeight");

		// FORMモード時など、関数内部から直接Fj3Fieldクラスの
		// 親クラスのsetHeightを実行したい場合はsetHeightDirectを使用のこと
		setHeightDirect(height);
	}

	/**
	 * setHeightの内部処理用
	 * Fj3Fieldクラスでは上書きしたくないときに呼び出す
	 * @param height
	 */
	public void setHeightDirect(int height) {
		super.setHeight(height);
	}

	public void setDirection(Direction direction) {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setDirection");

		super.setDirection(direction);
	}

	public Angle getAngle() {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getAngle");
		return super.getAngle();
	}

	public void setAngle(Angle angle) {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setAngle");

		super.setAngle(angle);
	}

	//***********************************************************
	// 以下、Fj3Text.javaから呼び出されるメソッドたち
	//***********************************************************
	/* (非 Javadoc)
	 * @see jp.co.teldatix.coreports.fj3.object.Fj3Text#setAlignment(jp.co.teldatix.coreports.fj3.constants.Alignment)
	 */
	public void setAlignment(Alignment alignment) {
		// LPモードかつA_EVENが選択された時のみエラーにする
		if (getParentLayer().isLpMode() &&
			alignment == Alignment.ALIGN_EVEN)
			throw new IllegalArgumentException("alignment == Alignment.ALIGN_EVEN");

		super.setAlignment(alignment);
	}


	/**
	 * The reverse of the other accessors: character ratio is usable only in LP mode and throws in
	 * form mode, so code that runs in both modes must check the mode before calling it.
	 */
	public CharacterRatio getCharacterRatio(){
		// OLPモード時は使用可能
		if (!getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getCharacterRatio");
		return super.getCharacterRatio();
	}

	public void setCharacterRatio(CharacterRatio hiritu){
		// OLPモード時は使用可能
		if (!getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setCharacterRatio");

		super.setCharacterRatio(hiritu);
	}

	public int getMarginLeft() {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getMarginLeft");

		return super.getMarginLeft();
	}

	public void setMarginLeft(int x) {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setMarginLeft");

		super.setMarginLeft(x);
	}

	public int getMarginTop() {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getMarginTop");
		return super.getMarginTop();
	}

	public void setMarginTop(int y) {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setMarginTop");
		super.setMarginTop(y);
	}

	/**
	 * 実際に扱うのはsetやgetの引数のtextである.
	 * このメソッドだけ例外で2種類に分ける
	 */
	public void setText(String text) {

	    // フィールドがフォームモード（LiveForm未連携モード）時の、Text型フィールド文字列設定処理
        int format = checkFormat(getFormat());
        // Format codes 2, 3 and 4 reject every text. Code 0 (numeric) accepts null, "", or a
        // string that `isNumeric` parses; for example "12.5" passes and "1,000" throws. Any other
        // code goes straight to the parent.
        if (format == 2)
        	throw new IllegalArgumentException("(Fj3DataField.setText) Format Error");
    	if (format == 3)
            throw new IllegalArgumentException("(Fj3DataField.setText) AP_MODE");
    	if (format == 4)
            throw new IllegalArgumentException("(Fj3DataField.setText) LP_MODE");

        if (format == 0) {
            if (text != null && !text.equals("")) {
                if(!isNumeric(text)){
                    throw new IllegalArgumentException("(Fj3DataField.setFormat) Invalid Value");
                }
            }
        }

        super.setText(text);
	}

    /**
     * 与えられた文字列が数値であるかを判定する。
     * @param s 判定亭文字列
     * @return　数値であればtrue 数値でなければ false
     */
    public boolean isNumeric(String s) {
        // `Double.valueOf` also accepts surrounding whitespace, exponents such as "1e3", and the
        // words "NaN" and "Infinity", so those count as numeric. A null argument throws
        // `NullPointerException` rather than returning false, which is why `setText` tests for
        // null first.
        try {
            Double.valueOf(s); // 一応 Doubleクラスを使います。
        } catch(NumberFormatException e) {
            return false; // 例外発生 数値でないので false
        }
        return true; // 例外が発生しなかった場合 数値なので true
    }


	public boolean getDefaultPitch() {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getDefaultPitch");
		return super.getDefaultPitch();
	}

	public void setDefaultPitch(boolean pitch) {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setDefaultPitch");
		super.setDefaultPitch(pitch);
	}

	public int getMarginRight() {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getMarginRight");
		return super.getMarginRight();
	}

	public void setMarginRight(int right) {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setMarginRight");
		super.setMarginRight(right);
	}

	public int getMarginBottom() {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getMarginBottom");
		return super.getMarginBottom();
	}

	public void setMarginBottom(int bottom) {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setMarginBottom");
		super.setMarginBottom(bottom);
	}

	/* (非 Javadoc)
	 * @see jp.co.teldatix.coreports.fj3.object.Fj3Text#setVerticalAlignment(jp.co.teldatix.coreports.fj3.constants.VerticalAlignment)
	 */
	public void setVerticalAlignment(VerticalAlignment alignVertical) {
		// LPモードかつVALIGN_CENTERが選択された時のみエラーにする
		if (getParentLayer().isLpMode() &&
			alignVertical == VerticalAlignment.VALIGN_CENTER)
			throw new IllegalArgumentException("alignVertical == VerticalAlignment.VALIGN_CENTER");

		super.setVerticalAlignment(alignVertical);
	}

	public int getZenFontWidth() {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getZenFontWidth");
		return super.getZenFontWidth();
	}

	public void setZenFontWidth(int horizontal) {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setZenFontWidth");
		super.setZenFontWidth(horizontal);
	}

	public int getZenFontHeight() {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getZenFontHeight");
		return super.getZenFontHeight();
	}

	public void setZenFontHeight(int vertical) {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setZenFontHeight");
		super.setZenFontHeight(vertical);
	}

	public int getZenCharacterPitch() {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getZenCharacterPitch");
		return super.getZenCharacterPitch();
	}

	public void setZenCharacterPitch(int pitch) {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setZenCharacterPitch");
		super.setZenCharacterPitch(pitch);
	}

	public int getHanFontWidth() {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getHanFontWidth");
		return super.getHanFontWidth();
	}

	public void setHanFontWidth(int horizontal) {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setHanFontWidth");
		super.setHanFontWidth(horizontal);
	}

	public int getHanFontHeight() {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getHanFontHeight");
		return super.getHanFontHeight();
	}

	public void setHanFontHeight(int vertical) {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setHanFontHeight");
		super.setHanFontHeight(vertical);
	}

	public int getHanCharacterPitch() {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "getHanCharacterPitch");
		return super.getHanCharacterPitch();
	}

	public void setHanCharacterPitch(int pitch) {
		// OLPモード時は、ほかの処理をさせない
		if (getParentLayer().isLpMode())
			throw new UnsupportedMethodException(this, "setHanCharacterPitch");
		super.setHanCharacterPitch(pitch);
	}
	/*--------------------------------------------------------------------------------
	 * スーパークラス Fj3Text のメソッドオーバーライド ここまで
	 *--------------------------------------------------------------------------------*/

	/*--------------------------------------------------------------------------------
	 * OLP用のメソッド
	 *--------------------------------------------------------------------------------*/

	/**
	 * getterメソッド(LPのみ)
	 * twips単位の値を取得し、列単位に変換して返す
	 */
	public int getColumnWidth() {

		// Reads the width straight from `cd`, falling back to `fo.width`, instead of calling
		// `getWidth`, because the overridden `getWidth` throws in LP mode.
		Fj3Layer layer = getParentLayer();
		if (!layer.isLpMode())
			throw new UnsupportedMethodException(this, "getColumnWidth");

		int w = cd.get(Fj3Text.WIDTH_ID, fo.width);
		return layer.twips2Column(w);
	}

	/**
	 * setterメソッド(LPのみ)
	 * 列単位の値を受け取り、twips単位に変換する
	 */
	public void setColumnWidth(int column) {

		Fj3Layer layer = getParentLayer();
		if (!layer.isLpMode())
			throw new UnsupportedMethodException(this, "setColumnWidth");
		// A negative column count is rejected and zero is accepted; the twips value stored under
		// `WIDTH_ID` is whatever the layer's `column2Twips` returns.
		if (column < 0){
			throw new IllegalArgumentException("(Fj3DataField.setColumnWidth) Invalid Value");
		}

		int c = layer.column2Twips(column);
		cd.put(Fj3Text.WIDTH_ID, c);
	}

	/**
	 * getterメソッド(LPのみ)
	 * 幅ではなく、開始位置
	 * twips単位の値を取得し、列単位に変換して返す
	 */
	public int getColumn() {

		Fj3Layer layer = getParentLayer();
		if (!layer.isLpMode())
			throw new UnsupportedMethodException(this, "getColumn");

		// `STARTX_ID` holds the start position, not the width, in twips; it is converted with the
		// same `twips2Column` rule that `getColumnWidth` uses.
		int s = cd.get(Fj3Item.STARTX_ID, fo.startX);
		return layer.twips2Column(s);
	}

	/**
	 * setterメソッド(LPのみ)
	 * 列単位の値を受け取り、twips単位に変換する
	 */
	public void setColumn(int column) {

		Fj3Layer layer = getParentLayer();
		if (!layer.isLpMode())
			throw new UnsupportedMethodException(this, "setColumn");

		int c = layer.column2Twips(column);
		cd.put(Fj3Item.STARTX_ID, c);
	}

	/**
	 * getterメソッド(LPのみ)
	 * 幅ではなく、開始位置
	 * twips単位の値を取得し、行単位に変換して返す
	 */
	public int getRow() {

		Fj3Layer layer = getParentLayer();
		if (!layer.isLpMode())
			throw new UnsupportedMethodException(this, "getRow");

		// Start row from the `STARTY_ID` twips value, with `fo.startY` as the fallback when the
		// map has no entry.
		int s = cd.get(Fj3Item.STARTY_ID, fo.startY);
		return layer.twips2Row(s);
	}

	/**
	 * setterメソッド(LPのみ)
	 * 行単位の値を受け取り、twips単位に変換する
	 */
	public void setRow(int row) {

		Fj3Layer layer = getParentLayer();
		if (!layer.isLpMode())
			throw new UnsupportedMethodException(this, "setRow");

		// Stores the converted row under `STARTY_ID`, the same key that the form-mode `setStartY`
		// path uses, so both modes share one position value.
		int r = layer.row2Twips(row);
		cd.put(Fj3Item.STARTY_ID, r);
	}

	/**
	 * getterメソッド(LPのみ)
	 * 高さをtwips単位で取得し、行単位に変換して返す
	 */
	public int getRowHeight() {

		Fj3Layer layer = getParentLayer();
		if (!layer.isLpMode())
			throw new UnsupportedMethodException(this, "getRowHeight");

		// Height is read from `HEIGHT_ID` directly, because the overridden `getHeight` throws in
		// LP mode.
		int h = cd.get(Fj3Text.HEIGHT_ID, fo.height);
		return layer.twips2Row(h);
	}

	/**
	 * setterメソッド(LPのみ)
	 * 行単位の値を受け取り、twips単位に変換する
	 */
	public void setRowHeight(int row) {

		Fj3Layer layer = getParentLayer();
		if (!layer.isLpMode())
			throw new UnsupportedMethodException(this, "setRowHeight");
		// Negative row counts are rejected; zero is accepted.
		if (row < 0){
			throw new IllegalArgumentException("(Fj3DataField.setRowHeight) Invalid Value");
		}

		int r = layer.row2Twips(row);
		cd.put(Fj3Text.HEIGHT_ID, r);
	}

	// フィールド番号
	public int getFieldNo(){ return fo.fieldNo;	}
	/**
	 * Writes `fo` only, not `cd`, so a later `propertyReflection` overwrites this value whenever
	 * `cd` holds a `FIELDNO_ID` entry.
	 */
	public void setFieldNo(int no){ fo.fieldNo = no; }

	/**
	 * Moves a non-empty loaded `fo.url` into `formLoadURL` and into `cd`, then nulls `fo.url`.
	 * From then on, `getURL` returns null when `cd` has no entry, and `outputBefore` skips null.
	 * Because `formLoadURL` is transient, `initialize` can push the URL into `cd` again.
	 */
	public void urlLoadChange() {
		if (!StringUtil.isNullOrEmpty(fo.url)) {
			formLoadURL = fo.url;
			setURL(fo.url);
			fo.url = null;
		}
	}

	public String getDummyData() {
		// Read from `fo` only; no property key in `cd` covers the dummy data.
		return fo.dummyData;
	}

	public int getFiducial() {
		// Returns `FIDUCIAL_NONE` (-1) when neither `setFiducial` nor the loaded data supplied a
		// value.
		return cd.get(FIDUCIAL_ID, fo.fiducial);
	}

	public void setFiducial(int fiducial) {
		cd.put(FIDUCIAL_ID, fiducial);
	}

	/**
	 * ダミーデータの内容を実データに反映する。
	 * ダミーデータがnullまたは空の場合は何もしない。
	 */
	public void reflectDummyData() {
		if (!StringUtil.isNullOrEmpty(fo.dummyData)) {
			// Goes through `setText`, so the format checks apply. For example, dummy text "abc" on
			// a numeric-format field throws `IllegalArgumentException`.
			setText(fo.dummyData);
		}
	}

	/**
	 * 1:NullBlankを項目ごとに設定する
	 */
	public void setNullBlank(NullBlank value) {
		cd.put(NULLBLANK_ID, value);
	}

	/**
	 * 1:NullBlankを項目ごとに取得する
	 */
	public NullBlank getNullBlank() {
		// With no per-field entry in `cd`, the field reports `JOB_SETTINGS`.
		return (NullBlank)cd.get(NULLBLANK_ID, NullBlank.JOB_SETTINGS);
	}

}
