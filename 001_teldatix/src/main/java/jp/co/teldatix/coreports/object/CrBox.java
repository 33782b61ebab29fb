package jp.co.teldatix.coreports.object;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrObject;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.fj3.constants.ObjectType;
import jp.co.teldatix.coreports.fj3.object.Fj3Box;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;

/**
 * レイアウトエディタに定義される [四角形] を扱います。
 * <p>
 * 位置やサイズ、表示属性といった各種属性を変更することができます。
 * 
 * <pre>
 * // 座標(100, 100)からサイズ(100, 200)、角丸サイズ20の四角形を作成します。
 * CrBox box = new CrBox(100, 100, 100, 200, 20);
 * </pre>
 * 
 * <pre>
 * // フレーム上の1行1列目から2行2列分の四角形を作成します。
 * // このBoxは [Lp モード] となるため 以降はセル番号で各種属性を指定します。
 * CrBox box = new CrBox(1, 1, 2, 2, 1, 1);
 * </pre>
 */
public class CrBox extends CrGraphic implements ILpMode {

	//==========================================================
	/* メンバ変数 */
	/** 角丸サイズ */
	private int  roundSize  = 0;
	/** フレーム枠の有無。trueでフレームあり */
	private boolean  frame  = true;
	/**
	 * 縦幅。
	 * [Lp]モードの場合に使用される変数です。
	 */
	private int  numRows = 0;
	/**
	 * 横幅。
	 * [Lp]モードの場合に使用される変数です。
	 */
	private int  numColumns = 0;
	/**
	 * 配置列。フレームの左端が表示を開始する列番号。
	 * [Lp]モードの場合に使用される変数です。
	 */
	private int  startColumn = 0;
	/**
	 * 配置行。フレームの上方が表示を開始する行番号。
	 * [Lp]モードの場合に使用される変数です。
	 */
	private int  startRow = 0;
	/**
	 * 読み込み時の 1列あたりの大きさ。
	 * [Lp]モードの場合に使用される変数です。
	 */
	private int  gridSpacingX = 1;
	/**
	 * 読み込み時の 1行あたりの大きさ。
	 * [Lp]モードの場合に使用される変数です。
	 */
	private int  gridSpacingY = 1;
	/**
	 * [Lp] モードの設定。
	 */
	private boolean  lpMode = false;

	//----------------------------------------------------------
	/* プロパティアクセサ */
	private Fj3Box fj3(){
		return (Fj3Box)ref;
	}
	//----------------------------------------------------------
	/**
	 * getGridSpacingX()
	 * [Lp] モードの場合に使用されるフレームの列幅を取得します。
	 * @return [Lp] モード時に使用される列幅。
	 */
	private int getGridSpacingX(){
		// An attached box takes the spacing of its parent layer and keeps it in this field.
		if (hasRef()){ gridSpacingX = fj3().getParentLayer().getGridSpacingX(); }
		return gridSpacingX;
	}
	//----------------------------------------------------------
	/**
	 * getGridSpacingY()
	 * [Lp] モードの場合に使用されるフレームの行幅を取得します。
	 * @return [Lp] モード時に使用される行幅。
	 */
	private int getGridSpacingY(){
		if (hasRef()){ gridSpacingY = fj3().getParentLayer().getGridSpacingY(); }
		return gridSpacingY;
	}

	//==========================================================
	/** コンストラクタ */
	CrBox(Fj3Box fj3){ 
		super(fj3);
	}
	protected CrBox(Fj3Box fj3, CrBox me){ 
		super(fj3, me);
		// setRoundSize checks against the width and height present at this point, so it depends on
		// the size already set by the super constructor call.
		setRoundSize(me.getRoundSize());
		setFrame(me.getFrame());
		// lpMode が設定されている場合は セル番号による指定を適用
		if (me.isLpMode()){
			// レイヤに属さない場合は複製元の列幅・行幅を引き継ぐ
			if (fj3 == null){
				// The spacing must be set before the cell setters below, or each setter would
				// enable Lp mode with the default spacing of 1.
				enableLpMode(me.getGridSpacingX(), me.getGridSpacingY());
			}
			setStartColumn(me.getStartColumn ());
			setStartRow   (me.getStartRow    ());
			setNumColumns (me.getNumColumns  ());
			setNumRows    (me.getNumRows     ());
		}
	}
	//----------------------------------------------------------
	@Override
	protected void drawOn(Fj3Layer layer){
		// The new CrBox only copies this box's settings into the draw object created on the layer;
		// the wrapper itself is not kept.
		Fj3Box fj3 = (Fj3Box)layer.newDrawObject(ObjectType.TYPE_BOX.getValue());
		new CrBox(fj3, this);
		fj3.drawObject = true;
	}

	/** コンストラクタ */
	public CrBox(){
		// A box made this way has no referenced object, and every setting stays in these fields.
		super((Fj3Item)null); 
	}
	//----------------------------------------------------------
	/**
	 * コンストラクタ。
	 * 指定された設定で新しい Box を作成します。
	 * @param startX        矩形の左上の X 座標。
	 * @param startY        矩形の左上の Y 座標。
	 * @param width         矩形の横幅。
	 * @param height        矩形の縦幅。
	 * @param roundSize     角丸サイズ。
	 */
	public CrBox(
			final int startX, 
			final int startY, 
			final int width, 
			final int height, 
			final int roundSize
	){ 
		super((Fj3Item)null); 
		setStartX    (startX  );
		setStartY    (startY  );
		setWidth     (width   );
		setHeight    (height  );
		setRoundSize (roundSize);
	}
	//----------------------------------------------------------
	/**
	 * コンストラクタ。
	 * 指定された設定で、新しい [Lp モード] の Box を作成します。
	 * セル番号を用いて指定するため以降の属性は 単位の区別は行いません。
	 * @param startColumn 配置列。矩形の左端が表示を開始する列番号。
	 * @param startRow    配置行。矩形の上端が表示を開始する行番号。
	 * @param numColumns   横幅。矩形の横方向の占有数。
	 * @param numRows  縦幅。矩形の縦方向の占有数。
	 * @param gridSpacingX  1列分の表示幅
	 * @param gridSpacingY  1行分の表示幅
	 */
	public CrBox(
			final int startColumn,
			final int startRow,
			final int numColumns,
			final int numRows,
			final int gridSpacingX,
			final int gridSpacingY
	){
		super((Fj3Item)null); 
		// Lp mode is enabled first so that the cell setters below use the given spacing.
		enableLpMode (gridSpacingX, gridSpacingY);
		setStartColumn (startColumn);
		setStartRow    (startRow   );
		setNumColumns  (numColumns );
		setNumRows     (numRows    );
	}
	//----------------------------------------------------------
	/**
	 * コンストラクタ。
	 * 指定された設定で新しい Box を作成します。
	 * @param start         矩形の左上の座標。
	 * @param size          矩形のサイズ。
	 * @param roundSize     角丸サイズ。
	 */
	public CrBox(
			final Point      start, 
			final Dimension  size, 
			final int        roundSize
	){
		// A null point or size throws NullPointerException here.
		this(
				start.x,
				start.y,
				size.width,
				size.height,
				roundSize
		);
	}
	//----------------------------------------------------------
	/**
	 * コンストラクタ。
	 * 指定された設定で新しい Box を作成します。
	 * @param rect          描画する矩形。
	 * @param roundSize     角丸サイズ。
	 */
	public CrBox(
			final Rectangle    rect,
			final int         roundSize
	){
		this(
				rect.x,
				rect.y,
				rect.width,
				rect.height,
				roundSize
		);
	}
	//----------------------------------------------------------
	/**
	 * コンストラクタ。
	 * 指定した CrObject に含まれる CrBox 定義を複製して新しい CrBox を作成します。
	 * @param object 複製する属性定義を持つ CrObject
	 */
	public CrBox(CrObject object){ super(object); }
	//----------------------------------------------------------
	/**
	 * コンストラクタ。
	 * 指定した CrGraphic に含まれる CrBox 定義を複製して新しい CrBox を作成します。
	 * @param graphic 複製する属性定義を持つ CrGraphic
	 */
	public CrBox(CrGraphic graphic){ super(graphic); }
	//----------------------------------------------------------
	/**
	 * コンストラクタ。
	 * 指定した CrBox の各種属性を複製して新しい CrBox を作成します。
	 * @param box 複製元の CrBox
	 */
	public CrBox(final CrBox box){
		// Copying with no draw object keeps the copy detached, so in Lp mode it takes the source's
		// spacing.
		this(null, box);
	}
	//----------------------------------------------------------
	/**
	 * disableLpMode()
	 * 
	 * [Lp] モードを解除し、以降の属性は通常の座標指定として扱われます。
	 * 
	 * 参照先のオブジェクトを持つ場合はエラーとなります。
	 * 
	 * @tag object
	 */
	public void disableLpMode(){
		// An attached box takes its mode from its layer, so it cannot be switched here.
		if (hasRef()){ throw new CrException(CorError.INVALID_PROPERTY); }
		lpMode = false;
	}

	
	//----------------------------------------------------------
	/**
	 * enableLpMode()
	 * 内部的に、現在の設定を保持したまま [Lp] モードに設定します。
	 * 以降の各属性の座標指定はセル単位で扱われます。
	 * 
	 * @param gridSpacingX  1列分の表示幅
	 * @param gridSpacingY  1行分の表示幅
	 * @tag object
	 */
	public void enableLpMode(
			final int  gridSpacingX,
			final int  gridSpacingY
	){
		// Spacing below 1 is rejected, which also keeps the divisions in the pixel setters from
		// dividing by zero.
		if ((gridSpacingX < 1) || (gridSpacingY < 1)){ throw new IllegalArgumentException(); }
		if (hasRef()){ throw new CrException(CorError.INVALID_PROPERTY); }
		// The pixel values are read before lpMode is set, because once it is true these getters
		// return cell number times spacing instead. The setters below then turn them into cells,
		// e.g. startX 100 with gridSpacingX 10 becomes startColumn 10.
		final int  tempX = getStartX();
		final int  tempY = getStartY();
		final int  tempW = getWidth ();
		final int  tempH = getHeight();
		lpMode = true;
		this.gridSpacingX = gridSpacingX;
		this.gridSpacingY = gridSpacingY;
		setStartX (tempX);
		setStartY (tempY);
		setWidth  (tempW);
		setHeight (tempH);
	}

	//----------------------------------------------------------
	/**
	 * isLpMode()
	 * 
	 * 現在の設定が [Lp] モードか判定します。
	 * 
	 * 
	 * @tag object
	 * @return 現在の設定が [Lp] モードの場合は true,
	 * 通常モードの場合には false を返します。
	 */
	public boolean isLpMode(){
		// An attached box follows the Lp setting of its parent layer and overwrites the local flag
		// with it.
		if (hasRef()){ lpMode = fj3().getParentLayer().isLpMode(); }
		return lpMode;
	}

	//==========================================================
	/**
	 * 矩形の横幅を取得します。
	 * @return 矩形の横幅
	 * @tag property.position
	 */
	@Override
	public int getWidth() {
		if (isLpMode()){
			// In JNI2-compatible mode an Lp-mode box accepts only cell values, and pixel access
			// throws.
			if (CoReports.isJNI2Compatible()) { throw new CrException(CorError.INVALID_PROPERTY); }
			return getNumColumns() * getGridSpacingX();
		} else {
			return super.getWidth();
		}
	}
	//----------------------------------------------------------
	/**
	 * 矩形の横幅を設定します。
	 * 
	 * 現在のフレームが [Lp] モードの場合は 指定された幅を列幅で割り、
	 * 四捨五入したセル数が設定されます。
	 * 
	 * @param width 矩形の横幅
	 * @tag property.position
	 */
	@Override
	public void setWidth(final int width) {
		if (isLpMode()){
			if (CoReports.isJNI2Compatible()) { throw new CrException(CorError.INVALID_PROPERTY); }
			// Pixels round to the nearest whole cell, so a width of 25 with spacing 10 gives 3
			// columns, and getWidth then returns 30.
			setNumColumns((int)Math.round((double)width / (double)getGridSpacingX()));
		} else {
			super.setWidth(width);
		}
	}

	//----------------------------------------------------------
	/**
	 * 矩形の縦幅を取得します。
	 * 
	 * 現在のフレームが [Lp] モードの場合は セル数に行幅を掛けた値を返します。
	 * 
	 * @return 矩形の縦幅
	 * @tag property.position
	 */
	@Override
	public int getHeight() {
		if (isLpMode()){
			if (CoReports.isJNI2Compatible()) { throw new CrException(CorError.INVALID_PROPERTY); }
			return getNumRows() * getGridSpacingY();
		} else {
			return super.getHeight();
		}
	}
	//----------------------------------------------------------
	/**
	 * 矩形の縦幅を設定します。
	 * 
	 * 現在のフレームが [Lp] モードの場合は 指定された高さを行幅で割り、
	 * 四捨五入したセル数が設定されます。
	 * 
	 * @param height 矩形の縦幅
	 * @tag property.position
	 */
	@Override
	public void setHeight(final int height) {
		if (isLpMode()){
			if (CoReports.isJNI2Compatible()) { throw new CrException(CorError.INVALID_PROPERTY); }
			setNumRows((int)Math.round((double)height / (double)getGridSpacingY()));
		} else {
			super.setHeight(height);
		}
	}

	//----------------------------------------------------------
	/**
	 * 矩形領域の左上の X 座標を取得します。
	 * <p>
	 * 現在のフレームが [Lp] モードの場合は 対応する Box のセル位置を座標に
	 * 変換した値を返します。
	 * @return 矩形領域の左上の X 座標
	 * @tag property.position
	 */
	@Override
	public int getStartX() {
		if (isLpMode()){
			if (CoReports.isJNI2Compatible()) { throw new CrException(CorError.INVALID_PROPERTY); }
			return getStartColumn() * getGridSpacingX();
		} else {
			return super.getStartX();
		}
	}
	//----------------------------------------------------------
	/**
	 * 矩形領域の左上の X 座標を設定します。
	 * また、現在のフレームが[Lp]モードの場合は 指定された座標からセル番号を算出して設定されます。
	 * @param startX 矩形領域の左上の X 座標。
	 * @tag property.position
	 */
	@Override
	public void setStartX(final int startX) {
		if (isLpMode()){
			if (CoReports.isJNI2Compatible()) { throw new CrException(CorError.INVALID_PROPERTY); }
			setStartColumn((int)Math.round((double)startX / (double)getGridSpacingX()));
		} else {
			super.setStartX(startX);
		}
	}

	//----------------------------------------------------------
	/**
	 * 矩形領域の左上の Y 座標を取得します。
	 * また、現在のフレームが[Lp]モードの場合は セル位置を座標に変換した値を返します。
	 * @return 矩形領域の左上の Y 座標
	 * @tag property.position
	 */
	@Override
	public int getStartY() {
		if (isLpMode()){
			if (CoReports.isJNI2Compatible()) { throw new CrException(CorError.INVALID_PROPERTY); }
			return getStartRow() * getGridSpacingY();
		} else {
			return super.getStartY();
		}
	}
	//----------------------------------------------------------
	/**
	 * 矩形領域の左上の Y 座標を設定します。
	 * また、現在のフレームが[Lp]モードの場合は 指定された座標からセル番号を算出して設定されます。
	 * @param startY 矩形領域の左上の Y 座標
	 * @tag property.position
	 */
	@Override
	public void setStartY(final int startY) {
		if (isLpMode()){
			if (CoReports.isJNI2Compatible()) { throw new CrException(CorError.INVALID_PROPERTY); }
			setStartRow((int)Math.round((double)startY / (double)getGridSpacingY()));
		} else {
			super.setStartY(startY);
		}
	}

	//----------------------------------------------------------
	/**
	 * 矩形の横方向のセル数を取得します。
	 * [Lp] モードでない場合は [Lp] モードに切り替えます。
	 * 
	 * @return 横方向のセル数
	 * @tag property.position
	 */
	public int getNumColumns() {
		// Reading a cell value switches a box that is not in Lp mode into it, using the stored
		// spacing (1 unless set), so the pixel position becomes the cell number. For an attached
		// box whose layer is not in Lp mode, enableLpMode throws instead.
		if (!isLpMode()) { enableLpMode(gridSpacingX, gridSpacingY); }
		if (hasRef()){ numColumns = fj3().getColumnWidth(); }
		return numColumns;
	}
	//----------------------------------------------------------
	/**
	 * 矩形の横方向のセル数を設定します。
	 * [Lp] モードでない場合は [Lp] モードに切り替えます。
	 * 
	 * @param num セル数
	 * @tag property.position
	 */
	public void setNumColumns(int num) {
		CoReports.assertNotNegative(num);
		if (!isLpMode()) { enableLpMode(gridSpacingX, gridSpacingY); }
		if (hasRef()){ fj3().setColumnWidth(num); }
		numColumns = num;
	}

	//----------------------------------------------------------
	/**
	 * 矩形の縦方向のセル数を取得します。
	 * [Lp] モードでない場合は [Lp] モードに切り替えます。
	 * 
	 * @return 縦方向のセル数
	 * @tag property.position
	 */
	public int getNumRows() {
		if (!isLpMode()) { enableLpMode(gridSpacingX, gridSpacingY); }
		if (hasRef()){ numRows = fj3().getRowHeight(); }
		return numRows;
	}
	//----------------------------------------------------------
	/**
	 * 矩形の縦方向のセル数を設定します。
	 * [Lp] モードでない場合は [Lp] モードに切り替えます。
	 * 
	 * @param num セル数
	 * @tag property.position
	 */
	public void setNumRows(int num) {
		CoReports.assertNotNegative(num);
		if (!isLpMode()) { enableLpMode(gridSpacingX, gridSpacingY); }
		if (hasRef()){ fj3().setRowHeight(num); }
		numRows = num;
	}

	//----------------------------------------------------------
	/**
	 * 配置キャラクター列を取得します。
	 * [Lp] モードでない場合は [Lp] モードに切り替えます。
	 * @return 配置キャラクター列
	 * @tag property.layout.lp
	 */
	public int getStartColumn() {
		if (!isLpMode()) { enableLpMode(gridSpacingX, gridSpacingY); }
		if (hasRef()){ startColumn = fj3().getColumn(); }
		return startColumn;
	}
	//----------------------------------------------------------
	/**
	 * 配置キャラクター列を設定します。
	 * [Lp] モードでない場合は [Lp] モードに切り替えます。
	 * 
	 * @param column 配置キャラクター列
	 * @tag property.layout.lp
	 */
	public void setStartColumn(final int column) {
		if (!isLpMode()) { enableLpMode(gridSpacingX, gridSpacingY); }
		if (hasRef()){ fj3().setColumn(column); }
		startColumn = column;
	}

	//----------------------------------------------------------
	/**
	 * 配置キャラクター行を取得します。
	 * [Lp] モードでない場合は [Lp] モードに切り替えます。
	 * @return 配置キャラクター行
	 * @tag property.layout.lp
	 */
	public int getStartRow() {
		if (!isLpMode()) { enableLpMode(gridSpacingX, gridSpacingY); }
		if (hasRef()){ startRow = fj3().getRow(); }
		return startRow;
	}
	//----------------------------------------------------------
	/**
	 * 配置キャラクター行を設定します。
	 * [Lp] モードでない場合は [Lp] モードに切り替えます。
	 * 
	 * @param row 配置キャラクター行
	 * @tag property.layout.lp
	 */
	public void setStartRow(final int row) { 
		if (!isLpMode()) { enableLpMode(gridSpacingX, gridSpacingY); }
		if (hasRef()){ fj3().setRow(row); }
		startRow = row;
	}

	//----------------------------------------------------------
	/**
	 * 終了キャラクター列を取得します。
	 * @return 終了キャラクター列
	 * @tag property.layout.lp
	 */
	public int getEndColumn() {
		// The end is start plus count, so start 1 with 2 columns ends at 3.
		return getStartColumn() + getNumColumns();
	}
	//----------------------------------------------------------
	/**
	 * 終了キャラクター列を設定します。
	 * @param column 終了キャラクター列
	 * @tag property.layout.lp
	 */
	public void setEndColumn(final int column){
		// An end before the start gives a negative count, which setNumColumns passes to
		// assertNotNegative.
		setNumColumns(column - getStartColumn());
	}

	//----------------------------------------------------------
	/**
	 * 終了キャラクター行を取得します。
	 * @return 終了キャラクター行
	 * @tag property.layout.lp
	 */
	public int getEndRow() {
		return getStartRow() + getNumRows();
	}
	//----------------------------------------------------------
	/**
	 * 終了キャラクター行を設定します。
	 * @param row 終了キャラクター行
	 * @tag property.layout.lp
	 */
	public void setEndRow(final int row){
		setNumRows(row - getStartRow());
	}

	//----------------------------------------------------------
	/**
	 * 枠線の有無を取得します。
	 * @return フレーム枠の有無。trueでフレームあり
	 * @tag property.style
	 */
	public boolean getFrame() {
		if (hasRef()){ frame = fj3().getFrame(); }
		return frame;
	}
	//----------------------------------------------------------
	/**
	 * 枠線の有無を設定します。
	 * @param frame フレームの有無。trueでフレームあり
	 * @tag property.style
	 */
	public void setFrame(final boolean frame) { 
		if (hasRef()){ fj3().setFrame(frame); }
		this.frame = frame;
	}

	//----------------------------------------------------------
	/**
	 * 角丸の大きさを取得します。
	 * @return 角丸サイズ
	 * @tag property.style
	 */
	public int getRoundSize() {
		// In Lp mode the round size lives only in this field and is neither read from nor written
		// to the referenced object.
		if (!isLpMode()){
			if (hasRef()){ roundSize = fj3().getRoundSize(); }
		}
		return roundSize;
	}
	//----------------------------------------------------------
	/**
	 * 角丸の大きさを設定します。
	 * @param roundSize 角丸サイズ
	 * @tag property.style
	 */
	public void setRoundSize(final int roundSize) {
		try {
			CoReports.assertNotNegative(roundSize);
			// The round size is checked against half the current height and width using integer
			// division, so the size must already be set; a height of 25 allows at most 12.
			if (roundSize > getHeight() / 2) { throw new IllegalArgumentException(); }
			if (roundSize > getWidth () / 2) { throw new IllegalArgumentException(); }
			if (!isLpMode()){
				if (hasRef()){ fj3().setRoundSize(roundSize); }
			}
			this.roundSize = roundSize;
		} catch (IllegalArgumentException iaex) {
			// In JNI2-compatible mode a rejected value is reported as CrException with
			// ILLEGAL_VALUE instead of IllegalArgumentException.
			if (CoReports.isJNI2Compatible()) { throw new CrException(CorError.ILLEGAL_VALUE); }
			throw iaex;
		}
	}
	//----------------------------------------------------------

}
