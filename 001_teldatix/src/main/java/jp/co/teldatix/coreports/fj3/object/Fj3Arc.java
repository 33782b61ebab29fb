/*
 * Adds arc type and start and end angle properties to the circle object. Defaults live in a
 * FormObject created by initProperties. Setters validate values and record them in the inherited
 * ChangeData, and getters return the recorded value when present, else the default.
 * propertyReflection copies recorded values into the FormObject, and the start point and field
 * number accessors throw UnsupportedMethodException.
 */
package jp.co.teldatix.coreports.fj3.object;

import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.constants.ArcType;

/**
 * 円弧の基底クラス
 */
public class Fj3Arc extends Fj3Circle {
	/** オブジェクトバージョン */
    public static final int OBJECT_VERSION = 1;
    /** オブジェクトタイプ */
    public static final String OBJECT_TYPE = "Arc";
	/** LPMODEチェック有り */
	public static final boolean LPMODE_EXISTANCE = true;
	/** プロパティの種類 */
	public static final Integer ARCTYPE_ID = new Integer(27);
	/** プロパティの種類 */
	public static final Integer STARTANGLE_ID = new Integer(39);
	/** プロパティの種類 */
	public static final Integer ENDANGLE_ID = new Integer(40);

	/**
	 * FormObject
	 */	
	public static class FormObject extends Fj3Circle.FormObject {
		public ArcType type = ArcType.ARC_ARC;
		public int startAngle = 0;
		public int endAngle = 0;	
		
		/** private **/
		private FormObject() {
		}		
	}
	
	/**
	 * This field has no initializer because the base constructor calls initProperties, which
	 * assigns it before subclass field initializers run. An initializer here would reset it to
	 * null after super returns.
	 */
	private FormObject fo;
		
	/** デフォルトコンストラクタ */
    protected Fj3Arc() {
    }

    /** コンストラクタ */
	protected Fj3Arc(final String name) {
		super(name);
	}
	
	/**
	 * バージョン取得
	 * @return バージョン
	 */
	public int getVersion() {
		return OBJECT_VERSION;
	}
	
	/**
	 * オブジェクトタイプ取得
	 * @return タイプ
	 */
	public String getObjectType() {
		return OBJECT_TYPE;
	}
	
	/**
	* オブジェクトIDを取得します。
	* @return 構造体のオブジェクトid
	*/
	public int getObjectId() {
		// Resolved by walking the parent chain to the form, so the arc must have a parent.
		return getLiveForm().getObjectId(OBJECT_TYPE);
	}
	
	/**
	 * プロパティ初期化
	 */
	public void initProperties() {
		// The FormObject must exist before super.initProperties stores it and clears the
		// ChangeData and the parent.
		fo = new FormObject();
		super.initProperties(fo);
	}

	/**
	 * プロパティ参照
	 */
	public void propertyReflection() {
		super.propertyReflection();
		// The superclass is reflected first, then this class's recorded values overwrite the arc
		// defaults.
		fo.type = (ArcType) cd.get(ARCTYPE_ID, fo.type);
		fo.startAngle = cd.get(STARTANGLE_ID, fo.startAngle);
		fo.endAngle = cd.get(ENDANGLE_ID, fo.endAngle);
	}

	/**
	* 弧タイプ類プロパティアクセサ
	*/
	public ArcType getArcType() {
		return (ArcType) cd.get(ARCTYPE_ID, fo.type);
	}
	/**
	* 弧タイプ類プロパティ更新メソッド。
	* @param type 
	*/
	public void setArcType(final ArcType type) {
		if (type == null) {
			throw new IllegalArgumentException("type == null");
		}
		cd.put(ARCTYPE_ID, type);
	}
	/**
	* 開始角度プロパティアクセサ
	*/
	public int getStartAngle() {
		return cd.get(STARTANGLE_ID, fo.startAngle);
	}
	/**
	* 開始角度プロパティ更新メソッド。
	* @param startAngle 
	*/
	public void setStartAngle(final int startAngle) {
		// Accepts 0 through 35999 inclusive, so 36000 is rejected.
		if ((startAngle < 0) || (startAngle >= 36000)) {
			throw new IllegalArgumentException("startAngle < 0 || startAngle >= 36000");
		}
		cd.put(STARTANGLE_ID, startAngle);
	}
	/**
	* 終了角度プロパティアクセサ
	*/
	public int getEndAngle() {
		return cd.get(ENDANGLE_ID, fo.endAngle);
	}
	/**
	* 終了角度プロパティ更新メソッド。
	* @param endAngle 
	*/
	public void setEndAngle(final int endAngle) {
		if ((endAngle < 0) || (endAngle >= 36000)) {
			throw new IllegalArgumentException("endAngle < 0 || endAngle >= 36000");
		}
		cd.put(ENDANGLE_ID, endAngle);
	}
	
	public int getStartX() {
		throw new UnsupportedMethodException(this, "getStartX");
	}
	public void setStartX(final int x) {
		throw new UnsupportedMethodException(this, "setStartX");
	}
	public int getStartY() {
		throw new UnsupportedMethodException(this, "getStartY");
	}
	public void setStartY(final int x) {
		throw new UnsupportedMethodException(this, "setStartY");
	}
	
	public int getFieldNo() {
		throw new UnsupportedMethodException(this, "getFieldNo");
	}

	
}
