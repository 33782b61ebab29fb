/*
 * Abstract base for shape items that adds fill pattern, fill colour, line style, line width and
 * line colour to the properties inherited from Fj3Item. Each value lives in the shared `cd` store
 * under its attribute ID. Getters read `cd` and fall back to the matching field of the held
 * FormObject. propertyReflection copies the `cd` values back into that FormObject. initProperties
 * must run with a FormObject before any getter or propertyReflection, because they all dereference
 * `fo`. Line width is held in internal units and converted through getUnit() on each get and set.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.awt.Color;

import jp.co.teldatix.coreports.fj3.constants.FillPattern;
import jp.co.teldatix.coreports.fj3.constants.LineStyle;

public abstract class Fj3Shape extends Fj3Item
{
	/**
	 * Fj3Shape のオブジェクトタイプバージョン
	 */
	public static final int OBJECT_VERSION = 1;

	/**
	 * 塗りつぶしのパターンの属性ID.
	 */
	public static final Integer FILLPATTERN_ID = new Integer(8);

	/**
	 * 塗りつぶしのカラーの属性ID.
	 */
	public static final Integer FILLPATTERNCOLOR_ID = new Integer(7);

	/**
	 * 線の種類の属性ID.
	 */
	public static final Integer LINESTYLE_ID = new Integer(10);

	/**
	 * 線の幅の属性ID.
	 */
	public static final Integer LINEWIDTH_ID = new Integer(9);

	/**
	 * 線のカラーの属性ID.
	 */
	public static final Integer LINECOLOR_ID = new Integer(11);

	/**
	 * フォームオブジェクト
	 */
	public static abstract class FormObject extends Fj3Item.FormObject
	{
		/**
		 * Defaults used when `cd` has no entry; propertyReflection overwrites them with stored
		 * values.
		 */
		public FillPattern fillPattern = FillPattern.FILL_NONE;
		public Color fillPatternColor = Color.black;
		public LineStyle lineStyle = LineStyle.LINE_SOLID;
		/**
		 * Default width in internal units, the same units setLineWidth stores after out2in
		 * conversion.
		 */
		public int lineWidth = 15000;
		public Color lineColor = Color.black;
	}

	/**
	 * フォームオブジェクト
	 */
	private FormObject fo;


	/**
	 * コンストラクタ.
	 */
	protected Fj3Shape()
	{
	}

	/**
	 * コンストラクタ.
	 * @param name オブジェクトの名前.
	 */
	protected Fj3Shape(String name)
	{
		super(name);
	}

	/**
	 * インスタンスの状態を初期化します.
	 */
	public void initialize()
	{
		super.initialize();
	}

	/**
	 * フォームオブジェクトを保持して、このオブジェクト固有のプロパティを初期化します.
	 */
	protected void initProperties(FormObject fo)
	{
		// Until this runs `fo` is null, so any getter or propertyReflection would throw
		// NullPointerException.
		this.fo = fo;
		super.initProperties(fo);
	}

	/**
	 * 設定を反映.
	 * cd から各フォームオブジェクトにデータを設定します.
	 */
	public void propertyReflection()
	{
		super.propertyReflection();

		// Each current field is passed as the default, so a key absent from `cd` leaves that field
		// unchanged; the casts rely on only FillPattern and LineStyle values being stored under
		// these IDs.
		fo.fillPattern = (FillPattern)cd.get(FILLPATTERN_ID, fo.fillPattern);
		fo.fillPatternColor = cd.get(FILLPATTERNCOLOR_ID, fo.fillPatternColor);
		fo.lineStyle = (LineStyle)cd.get(LINESTYLE_ID, fo.lineStyle);
		fo.lineWidth = cd.get(LINEWIDTH_ID, fo.lineWidth);
		fo.lineColor = cd.get(LINECOLOR_ID, fo.lineColor);
	}

	/**
	 * 塗りつぶしのパターンを得ます.
	 * @return 塗りつぶしのパターン
	 */
	public FillPattern getFillPattern()
	{
		return (FillPattern)cd.get(FILLPATTERN_ID, fo.fillPattern);
	}

	/**
	 * 塗りつぶしのパターンを設定します.
	 * @param pattern 塗りつぶしのパターン
	 */
	public void setFillPattern(FillPattern pattern)
	{
		if (pattern == null) throw new IllegalArgumentException("pattern == null");
		cd.put(FILLPATTERN_ID, pattern);
	}

	/**
	 * 塗りつぶしのカラーを得ます.
	 * @return 塗りつぶしのカラー
	 */
	public Color getFillColor()
	{
		return cd.get(FILLPATTERNCOLOR_ID, fo.fillPatternColor);
	}

	/**
	 * 塗りつぶしのカラーを設定します.
	 * @param color 塗りつぶしのカラー
	 */
	public void setFillColor(Color color)
	{
		if (color == null) throw new IllegalArgumentException("color == null");
		cd.put(FILLPATTERNCOLOR_ID, color);
	}

	/**
	 * 線の種類を得ます.
	 * @return 線の種類
	 */
	public LineStyle getLineStyle()
	{
		return (LineStyle)cd.get(LINESTYLE_ID, fo.lineStyle);
	}

	/**
	 * 線の種類を設定します.
	 * @param style 線の種類
	 */
	public void setLineStyle(LineStyle style)
	{
		if (style == null) throw new IllegalArgumentException("style == null");
		cd.put(LINESTYLE_ID, style);
	}

	/**
	 * 線の幅を得ます.
	 * @return 線の幅（出力単位）
	 */
	public int getLineWidth()
	{
		// The stored value is in internal units; in2out converts it to the caller's output unit,
		// so it pairs with setLineWidth's out2in.
		int w = cd.get(LINEWIDTH_ID, fo.lineWidth);
		return getUnit().in2out(w);
	}

	/**
	 * 線の幅を設定します.
	 * @param width 線の幅（出力単位）
	 */
	public void setLineWidth(int width)
	{
		// Zero is accepted; only negative widths are rejected, before any unit conversion.
		if (width < 0) throw new IllegalArgumentException("width < 0");
		cd.put(LINEWIDTH_ID, getUnit().out2in(width));
	}

	/**
	 * 線のカラーを得ます.
	 * @return 線のカラー
	 */
	public Color getLineColor()
	{
		return cd.get(LINECOLOR_ID, fo.lineColor);
	}

	/**
	 * 線のカラーを設定します.
	 * @param color 線のカラー
	 */
	public void setLineColor(Color color)
	{
		if (color == null) throw new IllegalArgumentException("color == null");
		cd.put(LINECOLOR_ID, color);
	}
}
