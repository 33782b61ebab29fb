/*
 * A text item whose layout accessors depend on whether its parent layer is in LpMode. In LpMode
 * most geometry, margin, pitch, font-size and wrapping accessors throw UnsupportedMethodException,
 * and two alignment values are refused. Position and size are instead exchanged as columns and
 * rows converted by the layer. Outside LpMode, the character ratio and column/row accessors throw
 * instead. Format, replacement character, before/after string and comma accessors throw in both
 * modes. The text is kept under TEXT_ID in cd, falling back to the label's own FormObject, which
 * initProperties creates and passes up the class chain.
 */
package jp.co.teldatix.coreports.fj3.object;

import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.constants.Alignment;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.constants.CharacterRatio;
import jp.co.teldatix.coreports.fj3.constants.Direction;
import jp.co.teldatix.coreports.fj3.constants.VerticalAlignment;

/**
 * 文字列項目をあらわすクラスです。<code>Fj3Text</code>の持つ機能の一部を制限しています。<br>
 * アプリケーションでLabelのプロパティとして文字列をセットする事もできます。<br>
 *  
 */

public class Fj3Label extends Fj3Text {

	/**
	 * このクラスのオブジェクトタイプ定義
	 */
	public static final String OBJECT_TYPE = "Label";

	/**
	 * Label#textのProperty
	 */
	public static final Integer TEXT_ID = new Integer(35);

	/**
	 * LpModeの有無を示す定数
	 */
	public static final boolean LPMODE_EXISTANCE = true;

	/**
	 * プロパティ保持用のフォームオブジェクト
	 */
	private FormObject fo;

	protected Fj3Label() {
	}

	protected Fj3Label(String objectName) {
		super(objectName);
	}

	/**
	 * オブジェクトのバージョン番号を得ます。
	 */
	public int getVersion() {
		// Returns a literal equal to Fj3Item.OBJECT_VERSION rather than reading that constant.
		return 3;
	}

	/**
	 * オブジェクトタイプを取得します。
	 * 
	 * @return オブジェクトタイプ
	 */
	public String getObjectType() {
		return OBJECT_TYPE;
	}

	/**
	 * このオブジェクトのFormObjectIDを返します。 LiveFormからオブジェクトのタイプに対するIDを取得します。
	 * 
	 * @return オブジェクトID
	 */
	public int getObjectId() {
		// The numeric id is not fixed in this class; it is whatever the live form assigns to the
		// "Label" type string.
		return getLiveForm().getObjectId(OBJECT_TYPE);
	}

	/**
	 * プロパティを初期化します。
	 */
	public void initProperties() {
		// A new FormObject with its defaults is made on each call and replaces the previous one,
		// so values held only in the old object are not carried over.
		fo = new FormObject();
		super.initProperties(fo);
	}

	/**
	 * プロパティを再評価します。
	 */
	public void propertyReflection() {
		// Parent fields are refreshed first, then the text is pulled from cd with the current
		// fo.text as the default.
		super.propertyReflection();
		fo.text = cd.get(TEXT_ID, fo.text);
	}

	// ////////////////////////////////////////////////////////////////
	// ユーザ用パブリックメソッド
	// ////////////////////////////////////////////////////////////////

	public int getStartX() {
		// Every guard in this class calls getParentLayer() and dereferences the result, so a label
		// with no parent layer throws NullPointerException from any guarded accessor. In LpMode
		// the start position is reached through getColumn and getRow instead.
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getStartX");
		}
		return super.getStartX();
	}

	public void setStartX(int x) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setStartX");
		}
		super.setStartX(x);
	}

	public int getStartY() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getStartY");
		}
		return super.getStartY();
	}

	public void setStartY(int y) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setStartY");
		}
		super.setStartY(y);
	}

	/**
	 * In LpMode the width is handled as a column count through getColumnWidth and setColumnWidth.
	 */
	public int getWidth() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getWidth");
		}
		return super.getWidth();
	}

	public void setWidth(int width) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setWidth");
		}
		super.setWidth(width);
	}

	/**
	 * In LpMode the height is handled as a row count through getRowHeight and setRowHeight.
	 */
	public int getHeight() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getHeight");
		}
		return super.getHeight();
	}

	public void setHeight(int height) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setHeight");
		}
		super.setHeight(height);
	}

	public Angle getAngle() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getAngle");
		}
		return super.getAngle();
	}

	public void setAngle(Angle angle) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setAngle");
		}
		super.setAngle(angle);
	}

	/**
	 * Only the setter is overridden here; reading the direction goes to the parent class in either
	 * mode.
	 */
	public void setDirection(Direction direction) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setDirection");
		}
		super.setDirection(direction);
	}

	public void setAlignment(Alignment alignment) {
		// The method stays usable in LpMode: only ALIGN_EVEN is rejected there, and with
		// IllegalArgumentException rather than UnsupportedMethodException. Every other alignment
		// passes through in both modes.
		if (getParentLayer().isLpMode() && alignment == Alignment.ALIGN_EVEN) {
			throw new IllegalArgumentException("(Fj3Label.setAlignment) Invalid Value");
		}
		super.setAlignment(alignment);
	}

	public int getLinePitch() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getLinePitch");
		}
		return super.getLinePitch();
	}

	public void setLinePitch(int linePitch) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setLinePitch");
		}
		super.setLinePitch(linePitch);
	}

	public boolean getKinsoku() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getKinsoku");
		}
		return super.getKinsoku();
	}

	public void setKinsoku(boolean kinsoku) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setKinsoku");
		}
		super.setKinsoku(kinsoku);
	}

	public boolean getWordwrap() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getWordwrap");
		}
		return super.getWordwrap();
	}

	public void setWordwrap(boolean wordwrap) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setWordwrap");
		}
		super.setWordwrap(wordwrap);
	}

	// LabelLpSize 対応メソッド//////////////////////////////////////////////////////////////////////////
	// /////////////////////////////

	/**
	 * 文字の縦横比率を返します。LpMode以外の場合は、UnsupportedMethodExceptionとなります。
	 * 
	 * @return 文字の縦横比率
	 */
	public CharacterRatio getCharacterRatio() {
		// The test is the reverse of the other accessors, so character ratio is available only in
		// LpMode.
		if (this.getParentLayer().isLpMode() == false) {
			throw new UnsupportedMethodException(this, "getCharacterRatio");
		}
		return super.getCharacterRatio();
	}

	public void setCharacterRatio(CharacterRatio hiritu) {
		// The setter is likewise usable only in LpMode.
		if (this.getParentLayer().isLpMode() == false) {
			throw new UnsupportedMethodException(this, "setCharacterRatio");
		}
		super.setCharacterRatio(hiritu);
	}

	public int getMarginLeft() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getMarginLeft");
		}
		return super.getMarginLeft();
	}

	public void setMarginLeft(int x) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setMarginLeft");
		}
		super.setMarginLeft(x);
	}

	public int getMarginTop() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getMarginTop");
		}
		return super.getMarginTop();
	}

	public void setMarginTop(int y) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setMarginTop");
		}
		super.setMarginTop(y);
	}

	public String getText() {
		// containsKey decides the source. When TEXT_ID is present, the value comes from cd with a
		// null default; otherwise fo.text is returned directly, so before any setText the text
		// held in the form object is what callers see.
		if (cd.containsKey(TEXT_ID) == true) {
			return cd.get(TEXT_ID, (String)null);
		} else {
			return fo.text;
		}
	}

	public void setText(String text) {
		// There is no mode check, so the text can be set both in and outside LpMode, and it is
		// stored as given.
		cd.put(TEXT_ID, text);
	}

	public boolean getDefaultPitch() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getDefaultPitch");
		}
		return super.getDefaultPitch();
	}

	public void setDefaultPitch(boolean pitch) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setDefaultPitch");
		}
		super.setDefaultPitch(pitch);
	}

	public boolean getAutoLineFeed() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getAutoLineFeed");
		}
		return super.getAutoLineFeed();
	}

	public void setAutoLineFeed(boolean autoLineFeed) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setAutoLineFeed");
		}
		super.setAutoLineFeed(autoLineFeed);
	}

	public int getMarginRight() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getMarginRight");
		}
		return super.getMarginRight();
	}

	public void setMarginRight(int right) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setMarginRight");
		}
		super.setMarginRight(right);
	}

	public int getMarginBottom() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getMarginBottom");
		}
		return super.getMarginBottom();
	}

	public void setMarginBottom(int bottom) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setMarginBottom");
		}
		super.setMarginBottom(bottom);
	}

	public void setVerticalAlignment(VerticalAlignment alignVertical) {
		// As in setAlignment, LpMode refuses just one value, VALIGN_CENTER, with
		// IllegalArgumentException.
		if (getParentLayer().isLpMode() && alignVertical == VerticalAlignment.VALIGN_CENTER) {
			throw new IllegalArgumentException("(Fj3Label.setVerticalAlignment) Invalid Value");
		}
		super.setVerticalAlignment(alignVertical);
	}

	/**
	 * The Zen and Han font size and pitch accessors below share this same LpMode guard.
	 */
	public int getZenFontWidth() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getZenFontWidth");
		}
		return super.getZenFontWidth();
	}

	public void setZenFontWidth(int horizontal) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setZenFontWidth");
		}
		super.setZenFontWidth(horizontal);
	}

	public int getZenFontHeight() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getZenFontHeight");
		}
		return super.getZenFontHeight();
	}

	public void setZenFontHeight(int vertical) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setZenFontHeight");
		}
		super.setZenFontHeight(vertical);
	}

	public int getZenCharacterPitch() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getZenCharacterPitch");
		}
		return super.getZenCharacterPitch();
	}

	public void setZenCharacterPitch(int pitch) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setZenCharacterPitch");
		}
		super.setZenCharacterPitch(pitch);
	}

	public int getHanFontWidth() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getHanFontWidth");
		}
		return super.getHanFontWidth();
	}

	public void setHanFontWidth(int horizontal) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setHanFontWidth");
		}
		super.setHanFontWidth(horizontal);
	}

	public int getHanFontHeight() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getHanFontHeight");
		}
		return super.getHanFontHeight();
	}

	public void setHanFontHeight(int vertical) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setHanFontHeight");
		}
		super.setHanFontHeight(vertical);
	}

	public int getHanCharacterPitch() {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getHanCharacterPitch");
		}
		return super.getHanCharacterPitch();
	}

	public void setHanCharacterPitch(int pitch) {
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setHanCharacterPitch");
		}
		super.setHanCharacterPitch(pitch);
	}

	// //////////////////////////////////////////////
	// プリンタ固有メソッド群

	/**
	 * LpMode時、このアイテムの幅をコラム数で返します。
	 * Lpモード以外の場合は、UnsupportedMethodExceptionとなります。
	 * 
	 * @return 幅のコラム数
	 */
	public int getColumnWidth() {
		int w;
		Fj3Layer layer = getParentLayer();
		// The stored width is handed to twips2Column as is, without conversion through getUnit(),
		// so the result depends only on the layer's column conversion.
		if (layer.isLpMode() == false) {
			throw new UnsupportedMethodException(this, "getColumnWidth");
		} else {
			// fo.width is the fallback when cd holds no width.
			w = cd.get(WIDTH_ID, fo.width);
			return layer.twips2Column(w);
		}
	}

	/**
	 * LpMode時、このアイテムの幅をコラム数でセットします。
	 * Lpモード以外の場合は、UnsupportedMethodExceptionとなります。
	 * 
	 * @param column 幅のコラム数
	 */
	public void setColumnWidth(int column) {
		int c;
		Fj3Layer layer = getParentLayer();
		if (layer.isLpMode() == false) {
			throw new UnsupportedMethodException(this, "setColumnWidth");
		} else if (column < 0) {
			throw new IllegalArgumentException("(Fj3Label.setColumnWidth) Invalid Value");
		} else {
			// The layer converts the count to the stored unit, which is written under WIDTH_ID
			// directly, bypassing out2in.
			c = layer.column2Twips(column);
			cd.put(WIDTH_ID, c);
		}
	}

	/**
	 * LpMode時、このオブジェクトのコラム位置を返します。Lpモード以外の場合は、UnsupportedMethodExceptionとなります。
	 * 
	 * @return コラム位置
	 */
	public int getColumn() {
		int s;
		Fj3Layer layer = getParentLayer();
		if (layer.isLpMode() == false) {
			throw new UnsupportedMethodException(this, "getColumn");
		} else {
			// Reads the same STARTX_ID value that getStartX uses, but converts it with the layer's
			// twips2Column instead of the unit's in2out.
			s = cd.get(STARTX_ID, fo.startX);
			return layer.twips2Column(s);
		}
	}

	/**
	 * LpMode時、このオブジェクトのコラム位置をセットします。Lpモード以外の場合は、UnsupportedMethodExceptionとなります。
	 * 
	 * @param column コラム位置
	 */
	public void setColumn(int column) {
		int c;
		Fj3Layer layer = getParentLayer();
		if (layer.isLpMode() == false) {
			throw new UnsupportedMethodException(this, "setColumn");
		} else {
			// There is no range check here: any int, negative included, goes to column2Twips, and
			// the result replaces whatever setStartX stored under STARTX_ID.
			c = layer.column2Twips(column);
			cd.put(STARTX_ID, c);
		}
	}

	/**
	 * LpMode時、このオブジェクトの行位置を返します。
	 * Lpモード以外の場合は、UnsupportedMethodExceptionとなります。
	 * 
	 * @return 行位置
	 */
	public int getRow() {
		int s;
		Fj3Layer layer = getParentLayer();
		if (layer.isLpMode() == false) {
			throw new UnsupportedMethodException(this, "getRow");
		} else {
			// The row position comes from the STARTY_ID value, falling back to fo.startY,
			// converted by twips2Row.
			s = cd.get(STARTY_ID, fo.startY);
			return layer.twips2Row(s);
		}
	}

	/**
	 * LpMode時、このオブジェクトの行位置をセットします。
	 * Lpモード以外の場合は、UnsupportedMethodExceptionとなります。
	 * 
	 * @param row 行位置
	 */
	public void setRow(int row) {
		int r;
		Fj3Layer layer = getParentLayer();
		if (layer.isLpMode() == false) {
			throw new UnsupportedMethodException(this, "setRow");
		} else {
			// As in setColumn, any int is converted by row2Twips and stored under STARTY_ID.
			r = layer.row2Twips(row);
			cd.put(STARTY_ID, r);
		}
	}

	/**
	 * LpMode時、このアイテムの高さを行数で返します。
	 * Lpモード以外の場合は、UnsupportedMethodExceptionとなります。
	 * 
	 * @return 高さの行数
	 */
	public int getRowHeight() {
		int h;
		Fj3Layer layer = getParentLayer();
		if (layer.isLpMode() == false) {
			throw new UnsupportedMethodException(this, "getRowHeight");
		} else {
			// Height falls back to fo.height when cd has no HEIGHT_ID entry, then becomes a row
			// count through twips2Row.
			h = cd.get(HEIGHT_ID, fo.height);
			return layer.twips2Row(h);
		}
	}

	/**
	 * LpMode時、このアイテムの高さを行数でセットします。
	 * Lpモード以外の場合は、UnsupportedMethodExceptionとなります。
	 * 
	 * @param row 高さの行数
	 */
	public void setRowHeight(int row) {
		int r;
		Fj3Layer layer = getParentLayer();
		if (layer.isLpMode() == false) {
			throw new UnsupportedMethodException(this, "setRowHeight");
		} else if (row < 0) {
			throw new IllegalArgumentException("(Fj3Label.setRowHeight) Invalid Value");
		} else {
			r = layer.row2Twips(row);
			cd.put(HEIGHT_ID, r);
		}
	}

	/**
	 * ラベルではサポートされません。常にUnsupportedMethodExceptionとなります。
	 * 
	 * @return フォーマット文字列
	 */
	public String getFormat() {
		// Throws in every mode, as do the replacement character, before string, after string and
		// comma accessors below.
		throw new UnsupportedMethodException(this, "getFormat");
	}

	/**
	 * ラベルではサポートされません。常にUnsupportedMethodExceptionとなります。
	 * 
	 * @param hensyu セットするフォーマット文字列
	 */
	public void setFormat(String hensyu) {
		throw new UnsupportedMethodException(this, "setFormat");
	}

	/**
	 * ラベルではサポートされません。常にUnsupportedMethodExceptionとなります。
	 * 
	 * @return String
	 */
	public String getReplaceCharacter() {
		throw new UnsupportedMethodException(this, "getReplaceCharacter");
	}

	/**
	 * ラベルではサポートされません。常にUnsupportedMethodExceptionとなります。
	 * 
	 * @param replace セットする置換文字
	 */
	public void setReplaceCharacter(String replace) {
		throw new UnsupportedMethodException(this, "setReplaceCharacter");
	}

	/**
	 * ラベルではサポートされません。常にUnsupportedMethodExceptionとなります。
	 * 
	 * @return 前に付ける文字列
	 */
	public String getBeforeString() {
		throw new UnsupportedMethodException(this, "getBeforeString");
	}

	/**
	 * ラベルではサポートされません。常にUnsupportedMethodExceptionとなります。
	 * 
	 * @param s 設定する文字列
	 */
	public void setBeforeString(String s) {
		throw new UnsupportedMethodException(this, "setBeforeString");
	}

	/**
	 * ラベルではサポートされません。常にUnsupportedMethodExceptionとなります。
	 * 
	 * @return 後に付ける文字列
	 */
	public String getAfterString() {
		throw new UnsupportedMethodException(this, "getAfterString");
	}

	/**
	 * ラベルではサポートされません。常にUnsupportedMethodExceptionとなります。
	 * 
	 * @param s 設定する文字列
	 */
	public void setAfterString(String s) {
		throw new UnsupportedMethodException(this, "setAfterString");
	}

	/**
	 * ラベルではサポートされません。常にUnsupportedMethodExceptionとなります。
	 * 
	 * @return コンマ表示フラグ
	 */
	public boolean getComma() {
		throw new UnsupportedMethodException(this, "getComma");
	}

	/**
	 * ラベルではサポートされません。常にUnsupportedMethodExceptionとなります。
	 * 
	 * @param flag コンマを付ける場合はtrue
	 */
	public void setComma(boolean flag) {
		throw new UnsupportedMethodException(this, "setComma");
	}
}
