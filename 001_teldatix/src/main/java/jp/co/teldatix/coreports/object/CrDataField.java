/*
 * Presents an Fj3 text object as a data field in which every public method runs through one around
 * advice of CrAspect. Each public method builds a JoinPoint from its static part and packs this,
 * any argument and the join point into a state array. It then hands the advice a closure whose run
 * calls the matching static body method. The bodies do the work by delegating to the Fj3
 * reference; the column, row and start-position bodies also switch on LP mode and keep inherited
 * cache fields in step. initJoinPoints has to fill every static part before any method runs, and
 * the static initializer ensures this.
 */
package jp.co.teldatix.coreports.object;

import java.io.UnsupportedEncodingException;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorNullBlank;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.fj3.object.Fj3DataField;
import jp.co.teldatix.coreports.fj3.object.Fj3Text;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * データフィールドを表します。
 *
 */
public class CrDataField extends CrTextField {
	/**
	 * One static join point part per advised method. Each is assigned once in initJoinPoints and
	 * shared by all instances, so each call only adds this and its arguments through
	 * Factory.makeJP.
	 */
	private static JoinPoint.StaticPart getFieldIdPart;
	private static JoinPoint.StaticPart getURLPart;
	private static JoinPoint.StaticPart setURLPart;
	private static JoinPoint.StaticPart getAfterStringPart;
	private static JoinPoint.StaticPart setAfterStringPart;
	private static JoinPoint.StaticPart getBeforeStringPart;
	private static JoinPoint.StaticPart setBeforeStringPart;
	private static JoinPoint.StaticPart getCommaPart;
	private static JoinPoint.StaticPart getFormatPart;
	private static JoinPoint.StaticPart setFormatPart;
	private static JoinPoint.StaticPart getReplaceCharacterPart;
	private static JoinPoint.StaticPart setReplaceCharacterPart;
	private static JoinPoint.StaticPart getNumColumnsPart;
	private static JoinPoint.StaticPart setNumColumnsPart;
	private static JoinPoint.StaticPart getNumRowsPart;
	private static JoinPoint.StaticPart setNumRowsPart;
	private static JoinPoint.StaticPart getStartColumnPart;
	private static JoinPoint.StaticPart setStartColumnPart;
	private static JoinPoint.StaticPart getStartRowPart;
	private static JoinPoint.StaticPart setStartRowPart;
	private static JoinPoint.StaticPart setEndColumnPart;
	private static JoinPoint.StaticPart setEndRowPart;
	private static JoinPoint.StaticPart getNullBlankPart;
	private static JoinPoint.StaticPart setNullBlankPart;
	private static JoinPoint.StaticPart clearPart;
	private static JoinPoint.StaticPart getDummyDataPart;

	static {
		// Runs when the class is initialized, before any instance can exist, so no method ever
		// sees an unset static part.
		initJoinPoints();
	}

	/**
	 * Package-private, so only code in this package creates data fields; fj3 is handed to the
	 * CrTextField constructor.
	 */
	CrDataField(Fj3Text fj3) {
		super(fj3);
	}

	/**
	 * Casts ref to Fj3DataField without a type check. Bodies that call this outside an isDataField
	 * test rely on ref already being a data field.
	 */
	private Fj3DataField fj3DataField() {
        return (Fj3DataField) ref;
    }

	/**
	 * True only when a reference exists and fj3() is an Fj3DataField. The layout bodies use this
	 * test to choose between reading the Fj3 object and returning their cached values.
	 */
	private boolean isDataField() {
	    if (hasRef() && fj3() instanceof Fj3DataField) {
	        return true;
	    }
	    return false;
    }

	/**
	 * フィールドIDを取得します。
	 * リストセルの場合は0が返されます。
	 * @return フィールドID
	 */
	@Override
	public int getFieldId() {
		// this is passed as both the executing object and the target, and the getters add no
		// arguments to the join point.
		JoinPoint point = Factory.makeJP(getFieldIdPart, this, this);
		// Every method in this class calls the same advice method and differs only in its join
		// point and closure.
		CrAspect aspect = CrAspect.aspectOf();
		// The order of state is fixed: this first, then any argument, then the join point. The
		// closures cast by position, so reordering here breaks their run.
		Object[] state = new Object[] { this, point };
		// The advice's Object result is unboxed with Conversions.intValue, matching the intObject
		// boxing done in GetFieldIdClosure.
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrDataField$GetFieldIdClosure(state), point));
	}


	/**
	 * URL設定値を取得します。
	 * @return URLの文字列
	 */
	@Override
	public String getURL() {
		JoinPoint point = Factory.makeJP(getURLPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		// The advice's Object result is cast back to String; the other String getters below follow
		// the same pattern.
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrDataField$GetURLClosure(state), point);
	}


	/**
	 * URLの文字列を設定します。
	 * @param url URLの文字列
	 */
	@Override
	public void setURL(String url) {
		// url appears twice: in the join point, where the advice can see it, and in state, which
		// is the only place the closure's run reads from.
		JoinPoint point = Factory.makeJP(setURLPart, this, this, url);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, url, point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrDataField$SetURLClosure(state), point);
	}

	/**
	 * 識別文字列（後端子）を取得します。
	 * @return 識別文字列
	 */
	public String getAfterString() {
		JoinPoint point = Factory.makeJP(getAfterStringPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrDataField$GetAfterStringClosure(state), point);
	}

	/**
     * 識別文字列（後端子）を設定します。
     * @param afterString 識別文字列
     */
	public void setAfterString(String afterString) {
		JoinPoint point = Factory.makeJP(setAfterStringPart, this, this, afterString);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, afterString, point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrDataField$SetAfterStringClosure(state),
				point);
	}

	/**
     * 識別文字列（前端子）を取得します。
     * @return 識別文字列
     */
	public String getBeforeString() {
		JoinPoint point = Factory.makeJP(getBeforeStringPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrDataField$GetBeforeStringClosure(state), point);
	}

	/**
     * 識別文字列（前端子）を設定します。
     * @param beforeString 識別文字列
     */
	public void setBeforeString(String beforeString) {
		JoinPoint point = Factory.makeJP(setBeforeStringPart, this, this, beforeString);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, beforeString, point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrDataField$SetBeforeStringClosure(state),
				point);
	}

	/**
     * コンマ付き表示情報を取得します。
     * @return コンマ付き表示情報
     */
	public boolean getComma() {
		JoinPoint point = Factory.makeJP(getCommaPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		// booleanValue unboxes the Boolean that GetCommaClosure produced with booleanObject.
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrDataField$GetCommaClosure(state), point));
	}

	/**
     * 表示フォーマット文字列を取得します。
     * @return 表示フォーマット文字列
     */
	public String getFormat() {
		JoinPoint point = Factory.makeJP(getFormatPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrDataField$GetFormatClosure(state), point);
	}

	/**
	 * 表示フォーマットを設定します。
	 * @param format 表示フォーマット
	 */
	public void setFormat(String format) {
		JoinPoint point = Factory.makeJP(setFormatPart, this, this, format);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, format, point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrDataField$SetFormatClosure(state), point);
	}

	/**
     * 置き換え文字列を取得します。
     * @return 置換え文字
     */
	public String getReplaceCharacter() {
		JoinPoint point = Factory.makeJP(getReplaceCharacterPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrDataField$GetReplaceCharacterClosure(state), point);
	}

	/**
	 * 置き換え文字列を設定します。
	 * @param replaceCharacter 置き換え文字列（UTF-8で1バイト以下の文字）
	 * @exception IllegalArgumentException replaceCharacterが1バイト以下の単一文字ではない場合
	 * @exception CrException replaceCharacterが1バイト以下の単一文字ではない場合  (JNI2互換モード)
	 */
	public void setReplaceCharacter(String replaceCharacter) {
		JoinPoint point = Factory.makeJP(setReplaceCharacterPart, this, this, replaceCharacter);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, replaceCharacter, point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrDataField$SetReplaceCharacterClosure(state), point);
	}

	/**
	 * 文字数を取得します。
	 * @return 文字数
	 */
	@Override
	public int getNumColumns() {
		JoinPoint point = Factory.makeJP(getNumColumnsPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrDataField$GetNumColumnsClosure(state), point));
	}

	/**
	 * 文字数を設定します。
	 * リストセルの場合は何もしません。
	 * @param num 文字数
	 */
	@Override
	public void setNumColumns(int num) {
		// num is boxed separately for the join point and for state, and the closure unboxes
		// state[1] back to an int. The other int setters work the same way.
		JoinPoint point = Factory.makeJP(setNumColumnsPart, this, this, Conversions.intObject(num));
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, Conversions.intObject(num), point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrDataField$SetNumColumnsClosure(state),
				point);
	}

	/**
	 * 行数を取得します。
	 * @return 行数
	 */
	@Override
	public int getNumRows() {
		JoinPoint point = Factory.makeJP(getNumRowsPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrDataField$GetNumRowsClosure(state), point));
	}


	/**
	 * 行数を設定します。
	 * リストセルの場合は何もしません。
	 * @param num 行数
	 */
	@Override
	public void setNumRows(int num) {
		JoinPoint point = Factory.makeJP(setNumRowsPart, this, this, Conversions.intObject(num));
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, Conversions.intObject(num), point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrDataField$SetNumRowsClosure(state), point);
	}

	/**
	 * 定位置の桁を取得します。
	 * @return 定位置の桁
	 */
	@Override
	public int getStartColumn() {
		JoinPoint point = Factory.makeJP(getStartColumnPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrDataField$GetStartColumnClosure(state), point));
	}
	/**
     * 定位置の文字を設定します。
     * リストセルの場合は何もしません。
     * @param column 定位置
     */
	@Override
	public void setStartColumn(int column) {
		JoinPoint point = Factory.makeJP(setStartColumnPart, this, this, Conversions.intObject(column));
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, Conversions.intObject(column), point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrDataField$SetStartColumnClosure(state),
				point);
	}
	/**
     * 定位置の行を取得します。
     * @return 定位置の行
     */
	@Override
	public int getStartRow() {
		JoinPoint point = Factory.makeJP(getStartRowPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrDataField$GetStartRowClosure(state), point));
	}
	/**
     * 定位置の行を設定します。
     * リストセルの場合は何もしません。
     * @param row 定位置
     */
	@Override
	public void setStartRow(int row) {
		JoinPoint point = Factory.makeJP(setStartRowPart, this, this, Conversions.intObject(row));
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, Conversions.intObject(row), point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrDataField$SetStartRowClosure(state),
				point);
	}

	/**
	 * 定位置の右端の位置を設定します。
	 * 開始桁との差が文字数として設定されます。リストセルの場合は何もしません。
	 * @param column 設定する位置
	 */
	@Override
	public void setEndColumn(int column) {
		JoinPoint point = Factory.makeJP(setEndColumnPart, this, this, Conversions.intObject(column));
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, Conversions.intObject(column), point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrDataField$SetEndColumnClosure(state),
				point);
	}
	/**
     * 定位置の下端の位置を設定します。
     * 開始行との差が行数として設定されます。リストセルの場合は何もしません。
     * @param row 設定する位置
     */
	@Override
	public void setEndRow(int row) {
		JoinPoint point = Factory.makeJP(setEndRowPart, this, this, Conversions.intObject(row));
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, Conversions.intObject(row), point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrDataField$SetEndRowClosure(state), point);
	}
	/**
     * NullBlankの設定を取得します。
     * @return NullBlankの設定
     */
	public CorNullBlank getNullBlank() {
		JoinPoint point = Factory.makeJP(getNullBlankPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		return (CorNullBlank) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrDataField$GetNullBlankClosure(state), point);
	}

    /**
     * NullBlankの設定を行います。
     * @param nullBlank NullBlankの設定
     */
	public void setNullBlank(CorNullBlank nullBlank) {
		JoinPoint point = Factory.makeJP(setNullBlankPart, this, this, nullBlank);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, nullBlank, point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrDataField$SetNullBlankClosure(state),
				point);
	}
	/**
     * フィールドの内容を消去します。
	 */
	@Override
	public void clear() {
		JoinPoint point = Factory.makeJP(clearPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrDataField$ClearClosure(state), point);
	}
	/**
	 * ダミーデータを取得します。
	 * @return ダミーデータ
	 */
	@Override
	public String getDummyData() {
		JoinPoint point = Factory.makeJP(getDummyDataPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrDataField$GetDummyDataClosure(state), point);
	}

	/**
	 * Each static body takes the instance as self plus the join point; point is never read in any
	 * body. These bodies are the code the closures run once the advice proceeds.
	 */
	static final int getFieldIdBody(CrDataField self, JoinPoint point) {
		// List cells report 0 without touching the reference.
		if (self.isListCell()) {
			return 0;
		}
		// The stored field number is shifted to one-based: for example, getFieldNo() returning 0
		// gives field ID 1, and 4 gives 5.
		return self.fj3DataField().getFieldNo() + 1;
	}

	static final String getURLBody(CrDataField self, JoinPoint point) {
		// Uses the casting fj3DataField() without an isDataField test, so the reference has to be
		// a data field. The same holds for the URL setter and for the NullBlank, clear and
		// dummy-data bodies.
		return self.fj3DataField().getURL();
	}

	static final void setURLBody(CrDataField self, String url, JoinPoint point) {
		// url goes through CoReports.assertNotNull before it reaches the data field.
		CoReports.assertNotNull(url);
		self.fj3DataField().setURL(url);
	}

	static final String getAfterStringBody(CrDataField self, JoinPoint point) {
		// The identifier strings, comma, format and replace character go through fj3() instead of
		// the Fj3DataField cast.
		return self.fj3().getAfterString();
	}

	static final void setAfterStringBody(CrDataField self, String afterString, JoinPoint point) {
		// Like the other string setters here, the value goes through CoReports.assertNotNull
		// before delegation.
		CoReports.assertNotNull(afterString);
		self.fj3().setAfterString(afterString);
	}

	static final String getBeforeStringBody(CrDataField self, JoinPoint point) {
		return self.fj3().getBeforeString();
	}

	static final void setBeforeStringBody(CrDataField self, String beforeString, JoinPoint point) {
		CoReports.assertNotNull(beforeString);
		self.fj3().setBeforeString(beforeString);
	}

	static final boolean getCommaBody(CrDataField self, JoinPoint point) {
		return self.fj3().getComma();
	}

	static final String getFormatBody(CrDataField self, JoinPoint point) {
		return self.fj3().getFormat();
	}

	static final void setFormatBody(CrDataField self, String format, JoinPoint point) {
		CoReports.assertNotNull(format);
		self.fj3().setFormat(format);
	}

	static final String getReplaceCharacterBody(CrDataField self, JoinPoint point) {
		return self.fj3().getReplaceCharacter();
	}

	static final void setReplaceCharacterBody(CrDataField self, String replaceCharacter, JoinPoint point) {
		CoReports.assertNotNull(replaceCharacter);
		try {
			// Rejects more than one UTF-16 unit first; for example, "ab" has length 2.
			if (replaceCharacter.length() > 1) {
				throw new IllegalArgumentException();
			}
			byte[] chars = null;
			try {
				// A single char can still need several UTF-8 bytes (for example 'é' needs 2), so
				// the byte count is checked too. ASCII characters pass, and so does the empty
				// string with 0 bytes.
				chars = replaceCharacter.getBytes("UTF-8");
				if (chars.length > 1) {
					throw new IllegalArgumentException();
				}
			} catch (UnsupportedEncodingException e) {}
			// Catches the null chars left when encoding fails; a length above 1 cannot reach here
			// because the inner check already threw.
			if (chars == null || chars.length > 1) {
				throw new IllegalArgumentException();
			}
			// Only a string of zero or one UTF-8 bytes reaches the reference.
			self.fj3().setReplaceCharacter(replaceCharacter);
			return;
		} catch (IllegalArgumentException iaex) {
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.ILLEGAL_VALUE);
			}
			throw iaex;
		}
	}

	static final int getNumColumnsBody(CrDataField self, JoinPoint point) {
		// Switches on LP mode with the inherited grid spacing before reading, so a getter can
		// change the field's mode as a side effect.
		if (!self.isLpMode()) {
			self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
		}
		// A data field refreshes the cache from its column width. Otherwise, for example with no
		// reference, the last cached numColumns is returned, which may be its initial value.
		if (self.isDataField()) {
			self.numColumns = self.fj3DataField().getColumnWidth();
		}
		return self.numColumns;
	}

	static final void setNumColumnsBody(CrDataField self, int num, JoinPoint point) {
		// List cells return before the non-negative check, so even a negative num is ignored for
		// them.
		if (self.isListCell()) {
			return;
		}
		CoReports.assertNotNegative(num);
		// LP mode is enabled before the width is written, in the same order as in the getter.
		if (!self.isLpMode()) {
			self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
		}
		if (self.isDataField()) {
			self.fj3DataField().setColumnWidth(num);
		}
		// The cache is updated even without a data field, so a later getNumColumns returns num on
		// that path.
		self.numColumns = num;
	}

	static final int getNumRowsBody(CrDataField self, JoinPoint point) {
		// Same pattern as getNumColumnsBody: enable LP mode, refresh from the row height when the
		// reference is a data field, and otherwise return the cached numRows.
		if (!self.isLpMode()) {
			self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
		}
		if (self.isDataField()) {
			self.numRows = self.fj3DataField().getRowHeight();
		}
		return self.numRows;
	}

	static final void setNumRowsBody(CrDataField self, int num, JoinPoint point) {
		// Same guard order as setNumColumnsBody: list cells exit before the non-negative check.
		if (self.isListCell()) {
			return;
		}
		CoReports.assertNotNegative(num);
		if (!self.isLpMode()) {
			self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
		}
		if (self.isDataField()) {
			self.fj3DataField().setRowHeight(num);
		}
		// The cache is stored even when no data field reference exists.
		self.numRows = num;
	}

	static final int getStartColumnBody(CrDataField self, JoinPoint point) {
		// Same pattern as the size getters; the start column comes from getColumn when the
		// reference is a data field.
		if (!self.isLpMode()) {
			self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
		}
		if (self.isDataField()) {
			self.startColumn = self.fj3DataField().getColumn();
		}
		return self.startColumn;
	}

	static final void setStartColumnBody(CrDataField self, int column, JoinPoint point) {
		// List cells are skipped. Unlike the size setters, column has no non-negative check, so
		// any int is stored and forwarded as given.
		if (self.isListCell()) {
			return;
		}
		if (!self.isLpMode()) {
			self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
		}
		if (self.isDataField()) {
			self.fj3DataField().setColumn(column);
		}
		// The cache is kept in step whether or not the reference is a data field.
		self.startColumn = column;
	}

	static final int getStartRowBody(CrDataField self, JoinPoint point) {
		// Same pattern as getStartColumnBody; the start row comes from getRow on a data field.
		if (!self.isLpMode()) {
			self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
		}
		if (self.isDataField()) {
			self.startRow = self.fj3DataField().getRow();
		}
		return self.startRow;
	}

	static final void setStartRowBody(CrDataField self, int row, JoinPoint point) {
		// List cells are skipped, and row has no range check, as with the start column.
		if (self.isListCell()) {
			return;
		}
		if (!self.isLpMode()) {
			self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
		}
		if (self.isDataField()) {
			self.fj3DataField().setRow(row);
		}
		// The cache is kept in step whether or not the reference is a data field.
		self.startRow = row;
	}

	static final void setEndColumnBody(CrDataField self, int column, JoinPoint point) {
		if (self.isListCell()) {
			return;
		}
		// Calls the public getStartColumn and setNumColumns, so both go through the advice again
		// and setNumColumns applies its own guards. For example, start 5 and end 12 give 7
		// columns, while end 3 gives -2, which is handed to the non-negative check.
		self.setNumColumns(column - self.getStartColumn());
	}

	static final void setEndRowBody(CrDataField self, int row, JoinPoint point) {
		if (self.isListCell()) {
			return;
		}
		// Same approach as setEndColumnBody: for example, start row 2 and end row 10 set 8 rows
		// through the advised setNumRows.
		self.setNumRows(row - self.getStartRow());
	}

	static final CorNullBlank getNullBlankBody(CrDataField self, JoinPoint point) {
		// CoReports.convert overloads translate between the Fj3 NullBlank value and CorNullBlank,
		// one for each direction used here.
		return CoReports.convert(self.fj3DataField().getNullBlank());
	}

	static final void setNullBlankBody(CrDataField self, CorNullBlank nullBlank, JoinPoint point) {
		self.fj3DataField().setNullBlank(CoReports.convert(nullBlank));
	}

	static final void clearBody(CrDataField self, JoinPoint point) {
		// There is no list-cell guard here, unlike the layout setters; the call always reaches the
		// data field cast.
		self.fj3DataField().clearField();
	}

	static final String getDummyDataBody(CrDataField self, JoinPoint point) {
		return self.fj3DataField().getDummyData();
	}

	/**
	 * Builds one method-execution static part for each advised method. Each signature lists the
	 * method name, declaring class, parameter type and name, and return type in the string form
	 * makeMethodSig takes.
	 */
	private static void initJoinPoints() {
		// The factory carries the source file name and class into every static part it creates.
		Factory factory = new Factory("CrDataField.java", CrDataField.class);
		getFieldIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getFieldId", "jp.co.teldatix.coreports.object.CrDataField", "", "", "", "int"),
				49);
		getURLPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getURL", "jp.co.teldatix.coreports.object.CrDataField", "", "", "",
				"java.lang.String"), 65);
		getReplaceCharacterPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getReplaceCharacter", "jp.co.teldatix.coreports.object.CrDataField", "", "", "",
				"java.lang.String"), 160);
		setReplaceCharacterPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setReplaceCharacter", "jp.co.teldatix.coreports.object.CrDataField",
				"java.lang.String", "replaceCharacter", "", "void"), 172);
		getNumColumnsPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getNumColumns", "jp.co.teldatix.coreports.object.CrDataField", "", "", "", "int"),
				204);
		setNumColumnsPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setNumColumns", "jp.co.teldatix.coreports.object.CrDataField", "int", "num", "",
				"void"), 217);
		getNumRowsPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getNumRows", "jp.co.teldatix.coreports.object.CrDataField", "", "", "", "int"),
				235);
		setNumRowsPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setNumRows", "jp.co.teldatix.coreports.object.CrDataField", "int", "num", "",
				"void"), 248);
		getStartColumnPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStartColumn", "jp.co.teldatix.coreports.object.CrDataField", "", "", "",
				"int"), 266);
		setStartColumnPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStartColumn", "jp.co.teldatix.coreports.object.CrDataField", "int", "column",
				"", "void"), 279);
		getStartRowPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStartRow", "jp.co.teldatix.coreports.object.CrDataField", "", "", "", "int"),
				297);
		setStartRowPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStartRow", "jp.co.teldatix.coreports.object.CrDataField", "int", "row", "",
				"void"), 310);
		// These assignments are not in field order; order is irrelevant because all of them finish
		// before the static initializer returns.
		setURLPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setURL", "jp.co.teldatix.coreports.object.CrDataField", "java.lang.String",
				"url", "", "void"), 73);
		setEndColumnPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEndColumn", "jp.co.teldatix.coreports.object.CrDataField", "int", "column",
				"", "void"), 328);
		setEndRowPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEndRow", "jp.co.teldatix.coreports.object.CrDataField", "int", "row", "",
				"void"), 339);
		getNullBlankPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getNullBlank", "jp.co.teldatix.coreports.object.CrDataField", "", "", "",
				"jp.co.teldatix.coreports.constants.CorNullBlank"), 354);
		setNullBlankPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setNullBlank", "jp.co.teldatix.coreports.object.CrDataField",
				"jp.co.teldatix.coreports.constants.CorNullBlank", "nullBlank", "", "void"), 365);
		clearPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "clear", "jp.co.teldatix.coreports.object.CrDataField", "", "", "", "void"), 373);
		getDummyDataPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getDummyData", "jp.co.teldatix.coreports.object.CrDataField", "", "", "",
				"java.lang.String"), 381);
		getAfterStringPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getAfterString", "jp.co.teldatix.coreports.object.CrDataField", "", "", "",
				"java.lang.String"), 84);
		setAfterStringPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setAfterString", "jp.co.teldatix.coreports.object.CrDataField",
				"java.lang.String", "afterString", "", "void"), 94);
		getBeforeStringPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBeforeString", "jp.co.teldatix.coreports.object.CrDataField", "", "", "",
				"java.lang.String"), 105);
		setBeforeStringPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setBeforeString", "jp.co.teldatix.coreports.object.CrDataField",
				"java.lang.String", "beforeString", "", "void"), 115);
		getCommaPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getComma", "jp.co.teldatix.coreports.object.CrDataField", "", "", "", "boolean"),
				126);
		getFormatPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getFormat", "jp.co.teldatix.coreports.object.CrDataField", "", "", "",
				"java.lang.String"), 137);
		// Last of the 26 assignments, one for each static part field declared above.
		setFormatPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFormat", "jp.co.teldatix.coreports.object.CrDataField", "java.lang.String",
				"format", "", "void"), 148);
	}
}
