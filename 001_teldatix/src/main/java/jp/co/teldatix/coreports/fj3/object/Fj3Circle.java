/*
 * Represents an ellipse by a centre, separate X and Y radii and a frame flag, kept in cd with fo
 * supplying defaults. The centre reuses the base class start position: the centre accessors call
 * the superclass start accessors directly. This class's own start accessors always throw, so the
 * position can only be reached through the centre methods. Both radii go through getUnit()
 * conversion on get and set. Unlike Fj3Box, no accessor here checks the layer's LP mode.
 */
package jp.co.teldatix.coreports.fj3.object;

import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;

/***
 * 単なる円を表すオブジェクトです。
 */
public class Fj3Circle extends Fj3Shape
{
	/*** バージョン */
	public static final int OBJECT_VERSION = 1;
	/*** タイプ */
	public static final String OBJECT_TYPE = "Circle";
	/*** LP用 */
	public static final boolean LPMODE_EXISTANCE = true;
	/*** TAG_NAME */
	public static final Integer CENTERX_ID = new Integer(117);
	public static final Integer CENTERY_ID = new Integer(118);
	public static final Integer RADIUSX_ID = new Integer(119);
	public static final Integer RADIUSY_ID = new Integer(120);
	/**
	 * Uses the same ID, 12, as Fj3Box.FRAME_ID.
	 */
	public static final Integer FRAME_ID = new Integer(12);
	/*** フォーム情報です。 */
	public static class FormObject extends Fj3Shape.FormObject
	{
		/*** 半径です(TWIPS)。 */
			public int radiusX = 0;
			public int radiusY = 0;
			/*** フレームを表示する場合true。表示しない場合false。 */
			public boolean frame = true;

			/**
			 * Protected, so a subclass can build its own FormObject subtype and pass it to
			 * initProperties(FormObject).
			 */
			protected FormObject()
			{
			}
	}
	/*** フォーム情報です。 */
	private FormObject fo;

	protected Fj3Circle()
	{
	}
	protected Fj3Circle(String name)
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
		return getLiveForm().getObjectId(OBJECT_TYPE);
	}

	/*** Fj3Item 用default初期化 */
	public void initialize()
	{
		super.initialize();
	}

	/*** Fj3Item 用 プロパティ用 初期化 */
	protected void initProperties(FormObject fo)
	{
		// Keeps the Circle-typed reference so the radius and frame fields are reachable; the same
		// object serves the superclass's shared fields.
		this.fo = fo;
		super.initProperties(fo);
	}

	/*** Fj3Item 用 プロパティ用 初期化 */
	protected void initProperties()
	{
		initProperties(new FormObject());
	}

	public void propertyReflection()
	{
		super.propertyReflection();

		// Missing IDs leave the defaults: radii 0, frame true.
		fo.radiusX = cd.get(RADIUSX_ID, fo.radiusX);
		fo.radiusY = cd.get(RADIUSY_ID, fo.radiusY);
		fo.frame = cd.get(FRAME_ID, fo.frame);
	}

	public int getCenterX()
	{
		// Calls super explicitly to bypass this class's own getStartX, which throws.
		return super.getStartX();
	}
	public void setCenterX(int x)
	{
		super.setStartX(x);
	}
	public int getCenterY()
	{
		return super.getStartY();
	}
	public void setCenterY(int y)
	{
		super.setStartY(y);
	}

	/*** X方向の半径を返します。 */
	public int getRadiusX()
	{
		int x = cd.get(RADIUSX_ID, fo.radiusX);
		return getUnit().in2out(x);
	}

	/*** X方向の半径を設定します。0より小さい場合はIllegalArgumentExceptionを投げます。 */
	public void setRadiusX(int x)
	{
		// Only negatives are rejected; a radius of 0 is stored.
		if (x < 0) {
			throw new IllegalArgumentException("(Fj3Circle.setRadiusX) Invalid Value");
		}
		// Stored in the internal unit; getRadiusX converts it back with in2out.
		cd.put(RADIUSX_ID, getUnit().out2in(x));
	}

	/*** Y方向の半径を返します。 */
	public int getRadiusY()
	{
		int y = cd.get(RADIUSY_ID, fo.radiusY);
		return getUnit().in2out(y);
	}

	/*** Y方向の半径を設定します。0より小さい場合はIllegalArgumentExceptionを投げます。 */
	public void setRadiusY(int y)
	{
		if (y < 0) {
			throw new IllegalArgumentException("(Fj3Circle.setRadiusY) Invalid Value");
		}
		cd.put(RADIUSY_ID, getUnit().out2in(y));
	}

	/***
	 * フレームを表示するかどうかを返します。
	 * @return フレーム状態
	 */
	public boolean getFrame()
	{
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
	public int getStartX()
	{
		// Always throws; the same value is available through getCenterX.
		throw new UnsupportedMethodException(this, "getStartX");
	}

	/*** 非サポートです。 */
	public void setStartX(int x)
	{
		throw new UnsupportedMethodException(this, "setStartX");
	}

	/*** 非サポートです。 */
	public int getStartY()
	{
		throw new UnsupportedMethodException(this, "getStartY");
	}

	/*** 非サポートです。 */
	public void setStartY(int x)
	{
		throw new UnsupportedMethodException(this, "setStartY");
	}
	/*** 非サポートです。 */
	public int getFieldNo()
	{
		// Always throws.
		throw new UnsupportedMethodException(this, "getFieldNo");
	}


}
