/*
 * Holds a rectangle's width, height, corner rounding and frame flag in the property store cd under
 * the numeric IDs below, with fo supplying defaults and receiving the stored values in
 * propertyReflection. Almost every position and size accessor first checks
 * getParentLayer().isLpMode(). Outside that mode the absolute accessors convert through getUnit()
 * and the column/row accessors throw UnsupportedMethodException; in that mode it is the reverse,
 * and values pass through the layer's twips, column and row conversions instead. initProperties
 * must run before any accessor or propertyReflection, because they all read fo.
 */
package jp.co.teldatix.coreports.fj3.object;

import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;

/**
 * 矩形を表すオブジェクトです。<br>
 *
 * ページモードではセル単位ではなく指定した距離で
 * 取り扱う事になりますのでご注意ください。
 */
public class Fj3Box extends Fj3Shape
{
	public static final int OBJECT_VERSION = 1;
	public static final String OBJECT_TYPE = "Box";
	public static final boolean LPMODE_EXISTANCE = true;
	/*** TAG_NAME */
	public static final Integer WIDTH_ID = new Integer(13);
	public static final Integer HEIGHT_ID = new Integer(14);
	public static final Integer ROUNDSIZE_ID = new Integer(15);
	/**
	 * Uses the same ID, 12, as Fj3Circle.FRAME_ID.
	 */
	public static final Integer FRAME_ID = new Integer(12);
	/*** フォーム情報です。 */
	public static class FormObject extends Fj3Shape.FormObject
	{
		/*** 幅です(TWIPS)。 */
			public int width = 0;
			/*** 高さです(TWIPS)。 */
			public int height = 0;
			/*** 角の丸さ具合です(TWIPS)。 */
			public int roundSize = 0;
			/*** フレームを表示する場合true。表示しない場合false。 */
			public boolean frame = true;

			/**
			 * Private, so only Fj3Box itself creates one, in initProperties.
			 */
			private FormObject()
			{
			}
	}
	/*** フォーム情報です。 */
	private FormObject fo;

	protected Fj3Box()
	{
	}

	protected Fj3Box(String name)
	{
		super(name);
	}
	public int getVersion() {
		return OBJECT_VERSION;
	}
	public String getObjectType() {
		return OBJECT_TYPE;
	}
	public int getObjectId() {
		// The numeric ID is not fixed here; the live form resolves it from the type string "Box".
		return getLiveForm().getObjectId(OBJECT_TYPE);
	}

	/*** Fj3Item 用default初期化 */
	public void initialize()
	{
		super.initialize();
	}

	/*** Fj3Item 用 プロパティ用 初期化 */
	protected void initProperties()
	{
		// A fresh FormObject goes to the superclass too, so the inherited fields such as startX
		// and startY read below live on this same object.
		fo = new FormObject();
		super.initProperties(fo);
	}

	public void propertyReflection()
	{
		super.propertyReflection();

		// Each read falls back to the current fo value, so an ID missing from cd keeps the
		// default, e.g. width 0 or frame true.
		fo.width = cd.get(WIDTH_ID, fo.width);
		fo.height = cd.get(HEIGHT_ID, fo.height);
		fo.roundSize = cd.get(ROUNDSIZE_ID, fo.roundSize);
		fo.frame = cd.get(FRAME_ID, fo.frame);
	}

	public void setStartX(int x)
	{
		// In LP mode the absolute X is refused; getColumn/setColumn read and write the same
		// STARTX_ID entry instead.
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setStartX");
		}
		super.setStartX(x);
	}

	public int getStartX()
	{
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getStartX");
		}
		return super.getStartX();
	}

	public void setStartY(int x)
	{
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setStartY");
		}
		super.setStartY(x);
	}

	public int getStartY()
	{
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getStartY");
		}
		return super.getStartY();
	}


	/*** 幅を返します。 */
	public int getWidth()
	{
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getWidth");
		}
		// getWidthDirect does the unit conversion without any mode check.
		return getWidthDirect();
	}

	/*** 幅を設定します。0より小さい場合はIllegalArgumentExceptionを投げます。 */
	public void setWidth(int width)
	{
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setWidth");
		}
		// Only negatives are rejected; setWidth(0) is stored as is.
		if (width < 0) {
			throw new IllegalArgumentException("(Fj3Box.setWidth) Invalid Value");
		}
		// The caller's unit is turned into the internal unit by out2in before storing;
		// getWidthDirect reverses this with in2out.
		cd.put(WIDTH_ID, getUnit().out2in(width));
	}

	/*** 幅を返します(桁単位)。 */
	public int getColumnWidth()
	{
		Fj3Layer layer = getParentLayer();
		if (layer.isLpMode() == false) {
			throw new UnsupportedMethodException(this, "getColumnWidth");
		}
		// Reads the same WIDTH_ID entry as setWidth, but converts it with the layer rather than
		// getUnit().
		int w = cd.get(WIDTH_ID, fo.width);
		return layer.twips2Column(w);
	}

	/*** 幅を設定します(桁単位)。0より小さい場合はIllegalArgumentExceptionを投げます。 */
	public void setColumnWidth(int column)
	{
		Fj3Layer layer = getParentLayer();
		if (layer.isLpMode() == false) {
			throw new UnsupportedMethodException(this, "setColumnWidth");
		}
		if (column < 0) {
			throw new IllegalArgumentException("(Fj3Box.setColumnWidth) Invalid Value");
		}
		// The layer turns the column count into twips, and that value is stored without getUnit()
		// conversion, so getColumnWidthDirect returns exactly it.
		int c = layer.column2Twips(column);
		cd.put(WIDTH_ID, c);
	}

	/*** 表示位置を返します。 */
	public int getColumn()
	{
		Fj3Layer layer = getParentLayer();
		if (layer.isLpMode() == false) {
			throw new UnsupportedMethodException(this, "getColumn");
		}
		// The position lives under the base class's STARTX_ID key, with the inherited fo.startX as
		// default.
		int s = cd.get(Fj3Item.STARTX_ID, fo.startX);
		return layer.twips2Column(s);
	}

	/*** 表示位置を設定します。 */
	public void setColumn(int column)
	{
		Fj3Layer layer = getParentLayer();
		if (layer.isLpMode() == false) {
			throw new UnsupportedMethodException(this, "setColumn");
		}
		int c = layer.column2Twips(column);
		cd.put(Fj3Item.STARTX_ID, c);
	}

	/*** 表示位置を返します。 */
	public int getRow()
	{
		Fj3Layer layer = getParentLayer();
		if (layer.isLpMode() == false) {
			throw new UnsupportedMethodException(this, "getRow");
		}
		// Same pattern as getColumn, using STARTY_ID and the row conversion.
		int s = cd.get(Fj3Item.STARTY_ID, fo.startY);
		return layer.twips2Row(s);
	}

	/*** 表示位置を設定します。 */
	public void setRow(int row)
	{
		Fj3Layer layer = getParentLayer();
		if (layer.isLpMode() == false) {
			throw new UnsupportedMethodException(this, "setRow");
		}
		int r = layer.row2Twips(row);
		cd.put(Fj3Item.STARTY_ID, r);
	}

	/*** 高さを返します(行単位)。 */
	public int getRowHeight()
	{
		Fj3Layer layer = getParentLayer();
		if (layer.isLpMode() == false) {
			throw new UnsupportedMethodException(this, "getRowHeight");
		}
		// Reads the HEIGHT_ID entry that setHeight also writes.
		int h = cd.get(HEIGHT_ID, fo.height);
		return layer.twips2Row(h);
	}

	/*** 高さを設定します(行単位)。0より小さい場合はIllegalArgumentExceptionを投げます。 */
	public void setRowHeight(int row)
	{
		Fj3Layer layer = getParentLayer();
		if (layer.isLpMode() == false) {
			throw new UnsupportedMethodException(this, "setRowHeight");
		}
		if (row < 0) {
			throw new IllegalArgumentException("(Fj3Box.setRowHeight) Invalid Value");
		}
		int r = layer.row2Twips(row);
		cd.put(HEIGHT_ID, r);
	}

	/*** 幅を返します(TWIPS)。 */
	public int getColumnWidthDirect()
	{
		if (getParentLayer().isLpMode() == false) {
			throw new UnsupportedMethodException(this, "getColumnWidthDirect");
		}
		// Returns the raw stored value with no getUnit() conversion, unlike getWidthDirect.
		return cd.get(WIDTH_ID, fo.width);
	}

	/*** 高さを返します(TWIPS)。 */
	public int getRowHeightDirect()
	{
		if (getParentLayer().isLpMode() == false) {
			throw new UnsupportedMethodException(this, "getRowHeightDirect");
		}
		return cd.get(HEIGHT_ID, fo.height);
	}

	/*** 高さを返します。 */
	public int getHeight()
	{
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getHeight");
		}
		// getHeightDirect converts without checking the mode.
		return getHeightDirect();
	}

	/*** 高さを設定します。0より小さい場合はIllegalArgumentExceptionを投げます。 */
	public void setHeight(int height)
	{
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setHeight");
		}
		if (height < 0) {
			throw new IllegalArgumentException("(Fj3Box.setHeight) Invalid Value");
		}
		cd.put(HEIGHT_ID, getUnit().out2in(height));
	}
	/***
	 * 角の丸さ具合を返します。
	 * @return 角の丸さ具合
	 */
	public int getRoundSize()
	{
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "getRoundSize");
		}
		// The stored rounding size is converted back to the caller's unit with in2out.
		int w = cd.get(ROUNDSIZE_ID, fo.roundSize);
		return getUnit().in2out(w);
	}

	/***
	 * 角の丸さ具合を設定します。0より小さい場合はIllegalArgumentExceptionを投げます。
	 * @param size 角の丸さ具合
	 */
	public void setRoundSize(int size)
	{
		if (getParentLayer().isLpMode()) {
			throw new UnsupportedMethodException(this, "setRoundSize");
		}
		if (size < 0) {
			throw new IllegalArgumentException("(Fj3Box.setRoundSize) Invalid Value");
		}
		// Zero is accepted; the value is stored in the internal unit.
		cd.put(ROUNDSIZE_ID, getUnit().out2in(size));
	}
	/***
	 * フレームを表示するかどうかを返します。
	 * @return フレーム状態
	 */
	public boolean getFrame()
	{
		// No mode check, so the frame flag works both in and out of LP mode.
		return cd.get(FRAME_ID, fo.frame);
	}

	/***
	 * フレームを表示する場合はtrue、表示しない場合はfalseにします。
	 * @param frame フレーム状態
	 */
	public void setFrame(boolean frame)
	{
		cd.put(FRAME_ID, frame);
	}

	/*** 非サポートです。 */
	public int getFieldNo()
	{
		// Always throws, whatever the mode.
		throw new UnsupportedMethodException(this, "getFieldNo");
	}

	/*** 幅を返します。 */
	public int getWidthDirect()
	{
		// Has no mode check, so getWidth relies on it after doing its own check.
		int w = cd.get(WIDTH_ID, fo.width);
		return getUnit().in2out(w);
	}

	/*** 高さを返します。 */
	public int getHeightDirect()
	{
		int w = cd.get(HEIGHT_ID, fo.height);
		return getUnit().in2out(w);
	}
}
