package jp.co.teldatix.coreports.object;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrObject;
import jp.co.teldatix.coreports.constants.CorAlignment;
import jp.co.teldatix.coreports.constants.CorAngle;
import jp.co.teldatix.coreports.constants.CorCharacterRatio;
import jp.co.teldatix.coreports.constants.CorDecorateLine;
import jp.co.teldatix.coreports.constants.CorDirection;
import jp.co.teldatix.coreports.constants.CorTextEffects;
import jp.co.teldatix.coreports.constants.CorVerticalAlignment;
import jp.co.teldatix.coreports.exception.CrException;

import org.aspectj.lang.JoinPoint;

/**
 * Text object that can be placed either by coordinates and size, or by grid columns and rows once
 * LP mode is enabled.
 */
public class CrText extends CrGraphic implements ILpMode {

	private boolean frame;

	private CorAlignment alignment;

	private CorAngle angle;

	private boolean bold;

	private boolean defaultPitch;

	protected String text;

	private CorDecorateLine deleteLine;

	private Color deleteLineColor;

	private int hanCharacterPitch;

	private int hanFontHeight;

	private String hanFontName;

	private int hanFontWidth;

	private boolean italic;

	private int marginBottom;

	private int marginLeft;

	private int marginRight;

	private int marginTop;

	private boolean reverse;

	private Color textColor;

	private CorTextEffects textEffects;

	private CorVerticalAlignment verticalAlignment;

	private int zenCharacterPitch;

	private int zenFontHeight;

	private String zenFontName;

	private int zenFontWidth;

	private CorDecorateLine underLine;

	private Color underLineColor;

	protected int startRow;

	protected int gridSpacingX;

	protected int gridSpacingY;

	private boolean lpMode;

	private boolean shrinkToFit;

	protected int numColumns;

	protected int numRows;

	protected int startColumn;

	protected int linePitch;

	protected boolean wordwrap;

	protected boolean kinsoku;

	protected boolean autoLineFeed;

	protected CorCharacterRatio characterRatio;

	protected CorDirection direction;

	/**
	 * 引数なしで<code>CrText</code>オブジェクトを作成する際の初期化処理です。
	 * 各属性を既定値にし、既定のフォント名を設定します。
	 */
	static final void init$_aroundBody0(CrText obj, JoinPoint point) {
		obj.alignment = CorAlignment.LEFT;
		obj.angle = CorAngle.ANGLE_0;
		obj.bold = false;
		// Default pitch starts enabled while both character pitches start at 0.
		obj.defaultPitch = true;
		obj.deleteLine = CorDecorateLine.NONE;
		obj.deleteLineColor = Color.black;
		obj.hanCharacterPitch = 0;
		obj.hanFontHeight = 80;
		obj.hanFontName = null;
		obj.hanFontWidth = 0;
		obj.italic = false;
		obj.marginBottom = 0;
		obj.marginLeft = 0;
		obj.marginRight = 0;
		obj.marginTop = 0;
		obj.reverse = false;
		obj.textColor = Color.black;
		obj.textEffects = CorTextEffects.NONE;
		obj.underLine = CorDecorateLine.NONE;
		obj.underLineColor = Color.black;
		obj.verticalAlignment = CorVerticalAlignment.TOP;
		obj.zenCharacterPitch = 0;
		obj.zenFontHeight = 80;
		obj.zenFontName = null;
		obj.zenFontWidth = 0;
		obj.frame = true;
		obj.numRows = 0;
		obj.numColumns = 0;
		obj.startColumn = 0;
		obj.startRow = 0;
		obj.gridSpacingX = 1;
		obj.gridSpacingY = 1;
		obj.lpMode = false;
		obj.shrinkToFit = false;
		obj.linePitch = 0;
		obj.wordwrap = false;
		obj.kinsoku = false;
		obj.autoLineFeed = false;
		obj.characterRatio = CorCharacterRatio.CHARRATIO_2TO1;
		obj.direction = CorDirection.LTOR;
		obj.text = null;
		// Both font names are null until this call, so it must stay after the assignments above or
		// it would be overwritten.
		obj.setDefaultFontNames();
	}

	/**
	 * 表示文字列を指定して<code>CrText</code>オブジェクトを作成する際の初期化処理です。
	 *
	 * @param text
	 *            文字列
	 */
	static final void init$_aroundBody2(CrText obj, String text, JoinPoint point) {
		// Defaults are applied before the text is set, so setText runs on a fully initialised
		// object.
		init$_aroundBody0(obj, point);
		obj.setText(text);
	}

	/**
	 * <code>CrText</code>オブジェクトを作成し、 始点座標、サイズ、文字列を指定します。
	 *
	 * @param startX
	 *            左上の座標のx値
	 * @param startY
	 *            左上の座標のy値
	 * @param width
	 *            領域の幅
	 * @param height
	 *            領域の高さ
	 * @param text
	 *            文字列
	 */
	static final void init$_aroundBody4(CrText obj, int startX, int startY, int width, int height, String text,
			JoinPoint point) {
		// These defaults repeat those in init$_aroundBody0 field by field, and again in
		// init$_aroundBody6, so a changed default must be changed in all three lists.
		obj.alignment = CorAlignment.LEFT;
		obj.angle = CorAngle.ANGLE_0;
		obj.bold = false;
		obj.defaultPitch = true;
		obj.deleteLine = CorDecorateLine.NONE;
		obj.deleteLineColor = Color.black;
		obj.hanCharacterPitch = 0;
		obj.hanFontHeight = 80;
		obj.hanFontName = null;
		obj.hanFontWidth = 0;
		obj.italic = false;
		obj.marginBottom = 0;
		obj.marginLeft = 0;
		obj.marginRight = 0;
		obj.marginTop = 0;
		obj.reverse = false;
		obj.textColor = Color.black;
		obj.textEffects = CorTextEffects.NONE;
		obj.underLine = CorDecorateLine.NONE;
		obj.underLineColor = Color.black;
		obj.verticalAlignment = CorVerticalAlignment.TOP;
		obj.zenCharacterPitch = 0;
		obj.zenFontHeight = 80;
		obj.zenFontName = null;
		obj.zenFontWidth = 0;
		obj.frame = true;
		obj.numRows = 0;
		obj.numColumns = 0;
		obj.startColumn = 0;
		obj.startRow = 0;
		obj.gridSpacingX = 1;
		obj.gridSpacingY = 1;
		obj.lpMode = false;
		obj.shrinkToFit = false;
		obj.linePitch = 0;
		obj.wordwrap = false;
		obj.kinsoku = false;
		obj.autoLineFeed = false;
		obj.characterRatio = CorCharacterRatio.CHARRATIO_2TO1;
		obj.direction = CorDirection.LTOR;
		obj.text = null;
		// Fields are reset above before the position and size are applied, so no earlier value
		// survives into this constructor.
		obj.setStartX(startX);
		obj.setStartY(startY);
		obj.setWidth(width);
		obj.setHeight(height);
		obj.setText(text);
		// Font names were cleared to null above, so the default names are filled in only after
		// every other attribute is set.
		obj.setDefaultFontNames();
	}

	/**
	 * <code>CrText</code>オブジェクトを作成し、始点座標とグリッド数、文字列、グリッド間隔を指定します。
	 *
	 * @param startColumn
	 *            左上の座標の列位置
	 * @param startRow
	 *            左上の座標の行位置
	 * @param numColumns
	 *            領域の幅（単位：列）
	 * @param numRows
	 *            領域の高さ（単位：行）
	 * @param text
	 *            文字列
	 * @param gridSpacingX
	 *            横方向のグリッド間隔
	 * @param gridSpacingY
	 *            縦方向のグリッド間隔
	 * @see #setNumColumns(int)
	 * @see #setNumRows(int)
	 * @see #setStartColumn(int)
	 * @see #setStartRow(int)
	 */
	static final void init$_aroundBody6(CrText obj, int startColumn, int startRow, int numColumns, int numRows,
			String text, int gridSpacingX, int gridSpacingY, JoinPoint point) {
		obj.alignment = CorAlignment.LEFT;
		obj.angle = CorAngle.ANGLE_0;
		obj.bold = false;
		obj.defaultPitch = true;
		obj.deleteLine = CorDecorateLine.NONE;
		obj.deleteLineColor = Color.black;
		obj.hanCharacterPitch = 0;
		obj.hanFontHeight = 80;
		obj.hanFontName = null;
		obj.hanFontWidth = 0;
		obj.italic = false;
		obj.marginBottom = 0;
		obj.marginLeft = 0;
		obj.marginRight = 0;
		obj.marginTop = 0;
		obj.reverse = false;
		obj.textColor = Color.black;
		obj.textEffects = CorTextEffects.NONE;
		obj.underLine = CorDecorateLine.NONE;
		obj.underLineColor = Color.black;
		obj.verticalAlignment = CorVerticalAlignment.TOP;
		obj.zenCharacterPitch = 0;
		obj.zenFontHeight = 80;
		obj.zenFontName = null;
		obj.zenFontWidth = 0;
		obj.frame = true;
		obj.numRows = 0;
		obj.numColumns = 0;
		obj.startColumn = 0;
		obj.startRow = 0;
		obj.gridSpacingX = 1;
		obj.gridSpacingY = 1;
		obj.lpMode = false;
		obj.shrinkToFit = false;
		obj.linePitch = 0;
		obj.wordwrap = false;
		obj.kinsoku = false;
		obj.autoLineFeed = false;
		obj.characterRatio = CorCharacterRatio.CHARRATIO_2TO1;
		obj.direction = CorDirection.LTOR;
		obj.text = null;
		// LP mode and the grid spacing are set first, so the column and row setters below run with
		// LP mode already on and the given spacing in place of the default 1.
		obj.enableLpMode(gridSpacingX, gridSpacingY);
		obj.setStartColumn(startColumn);
		obj.setStartRow(startRow);
		obj.setNumColumns(numColumns);
		obj.setNumRows(numRows);
		obj.setText(text);
		obj.setDefaultFontNames();
	}

	/**
	 * 始点座標、サイズ、文字列を受け取るコンストラクタの初期化処理です。ここでは何も設定しません。
	 *
	 * @param start
	 *            始点座標
	 * @param size
	 *            サイズ
	 * @param text
	 *            文字列
	 */
	static final void init$_aroundBody8(CrText obj, Point start, Dimension size, String text, JoinPoint point) {
	}

	/**
	 * 始点座標とサイズ、文字列を受け取るコンストラクタの初期化処理です。ここでは何も設定しません。
	 *
	 * @param rect
	 *            始点座標とサイズ
	 * @param text
	 *            文字列
	 */
	static final void init$_aroundBody10(CrText obj, Rectangle rect, String text, JoinPoint point) {
	}

	/**
	 * <code>CrObject</code>オブジェクトを受け取るコンストラクタの初期化処理です。
	 *
	 * @param object
	 *            <code>CrObject</code>オブジェクト
	 * @see CrObject
	 */
	static final void init$_aroundBody12(CrText obj, CrObject object, JoinPoint point) {
		// The passed object is not read here, and only the defaults of the no-argument form are
		// applied.
		init$_aroundBody0(obj, point);
	}

	/**
	 * <code>CrObject</code>オブジェクトを受け取るコンストラクタの初期化処理で、表示文字列を指定します。
	 *
	 * @param object
	 *            <code>CrObject</code>オブジェクト
	 * @param text
	 *            文字列
	 * @see CrObject
	 */
	static final void init$_aroundBody14(CrText obj, CrObject object, String text, JoinPoint point) {
		// The passed object is not read here. Defaults are applied first, then the text.
		init$_aroundBody0(obj, point);
		obj.setText(text);
	}

	/**
	 * <code>CrGraphic</code>オブジェクトを受け取るコンストラクタの初期化処理です。
	 *
	 * @param graphic
	 *            <code>CrGraphic</code>オブジェクト
	 * @see CrGraphic
	 */
	static final void init$_aroundBody16(CrText obj, CrGraphic graphic, JoinPoint point) {
		// The passed graphic is not read here, and only the defaults of the no-argument form are
		// applied.
		init$_aroundBody0(obj, point);
	}

	/**
	 * <code>CrGraphic</code>オブジェクトを受け取るコンストラクタの初期化処理で、表示文字列を指定します。
	 *
	 * @param graphic
	 *            <code>CrGraphic</code>オブジェクト
	 * @param text
	 *            文字列
	 * @see CrGraphic
	 */
	static final void init$_aroundBody18(CrText obj, CrGraphic graphic, String text, JoinPoint point) {
		// The passed graphic is not read here. Defaults are applied first, then the text.
		init$_aroundBody0(obj, point);
		obj.setText(text);
	}

	/**
	 * <code>CrText</code>オブジェクトを受け取るコンストラクタの初期化処理です。ここでは何も設定しません。
	 *
	 * @param label
	 *            <code>CrText</code>オブジェクト
	 */
	static final void init$_aroundBody20(CrText obj, CrText label, JoinPoint point) {
	}

	/**
	 * <code>CrText</code>オブジェクトを受け取るコンストラクタの初期化処理で、表示文字列を指定します。
	 *
	 * @param label
	 *            <code>CrText</code>オブジェクト
	 * @param text
	 *            文字列
	 */
	static final void init$_aroundBody22(CrText obj, CrText label, String text, JoinPoint point) {
		// Only the text is assigned here; no attribute is reset to its default by this step.
		obj.setText(text);
	}

	// 一覧のセルは重なり順を変更できない
	static final void moveBottom_aroundBody24(CrText obj, JoinPoint point) {
		// The check comes before the superclass call, so for a list cell the exception is thrown
		// and the stacking order stays unchanged.
		if (obj.isListCell()) {
			throw new CrException();
		}
		obj.super$moveBottom();
	}

	// 一覧のセルは重なり順を変更できない
	static final void moveTop_aroundBody26(CrText obj, JoinPoint point) {
		// The check comes before the superclass call, so for a list cell the exception is thrown
		// and the stacking order stays unchanged.
		if (obj.isListCell()) {
			throw new CrException();
		}
		obj.super$moveTop();
	}

	// 参照先がある場合は参照先の配置を取り込んでから返す
	static final CorAlignment getAlignment_aroundBody28(CrText obj, JoinPoint point) {
		if (obj.hasRef()) {
			// Reading the alignment overwrites the stored field, so if the reference is later
			// removed, the last alignment taken from it is what gets returned.
			obj.alignment = CoReports.convert(obj.fj3().getAlignment());
		}
		return obj.alignment;
	}
}
