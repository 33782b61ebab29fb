package jp.co.teldatix.coreports.fj3.object;

import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.constants.Unit;

/**
 * オブジェクトのプロパティを表すクラスです。
 */
public abstract class Fj3Base {
    /** オブジェクトバージョン */
    public static final int OBJECT_VERSION = 1;
	/** プロパティの種類 */
	public static final String VERSION = "Version";
    
	/**
	 * FormObject
	 */
	public static abstract class FormObject {
		public String name = null;
		public int seqNo = -1;
		public int variousFlag = 0;
	}
	
	/**
	 * 親
	 */
	public Fj3Parent parent = null;
	
	/**
	 * ChangeData
	 */
	protected ChangeData cd = new ChangeData();

	private FormObject fo;
	
	/** コンストラクタ */
	protected Fj3Base() {
		// Dispatches to the overriding initProperties, which must create the form object before
		// the name is written to it. cd is ready because field initializers run before this body.
		initProperties();
	}

	/** コンストラクタ */
	protected Fj3Base(final String name) {
		initProperties();
		if ((name == null) || (name.trim().length() == 0)) {
			throw new IllegalArgumentException("name is empty");
		}
		fo.name = name;
	}
	
	/**
	 * @return FormObject
	 */
	public FormObject getFormObject() {
		return fo;
	}
	
	/**
	 * @return 変更したか
	 */
	public boolean isUpdated() {
		// Any entry counts, including one written with a null value.
		if (cd.size() > 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * @return ChangeData
	 */
	public ChangeData getChangeData() {
		return cd;
	}
	
	/**
	 * ChangeDataを設定します。
	 * @param cd 設定するChangeData
	 */
	public void setChangeData(ChangeData cd) {
		this.cd = cd;
	}

	/**
	 * バージョン取得
	 * @return バージョン
	 */
	public abstract int getVersion();

	/**
	 * オブジェクトタイプ取得
	 * @return タイプ
	 */
	public abstract String getObjectType();

	/**
	 * オブジェクトIDを取得します。
	 * @return 構造体のオブジェクトid
	 */
	public abstract int getObjectId();
	
	/**
	 * オブジェクト名取得
	 * @return 名称
	 */
	public String getName() {
		return fo.name;
	}

	/**
	 * オブジェクト名セット
	 * @param name 名称
	 */
	public void setName(final String name) {
		// Blank names are rejected, and renaming is refused while the form is a document.
		if ((name == null) || (name.trim().length() == 0)) {
			throw new IllegalArgumentException("name is empty");
		}
		if (getLiveForm().isDocument()) {
			throw new UnsupportedMethodException(this, "setName");
		}
		fo.name = name;
	}
	
	/**
	 * SEQ No
	 * @return 通し番号
	 */
	public int getSeqNo() {		
		return fo.seqNo;
	}
	
	/**
	 * @return FORM<br>
	 * 親を辿って、Fj3Formに到達
	 */
	public Fj3Form getLiveForm() {
		// Walks up the parent chain. The walk ends only where a subclass overrides this method; a
		// null parent before that point throws.
		return ((Fj3Base) parent).getLiveForm();
	}

	/**
	 * @return 単位
	 */
	public Unit getUnit() {
		return getLiveForm().getUnit();
	}
	
	/**
	 * @return ハッシュコード
	 */
	public int hashCode() {
		// Equality is identity, so a hash taken from seqNo stays consistent with it. ChildList's
		// set relies on this, so seqNo must not change while the item is held in one.
		return fo.seqNo;
	}

	/**
	 * @param obj 比較対象
	 * @return 等しいか否か
	 */
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 初期化
	 */
	public void initialize() {
		cd.clear();
	}
	
	/**
	 * プロパティ初期化
	 */
	protected void initProperties() {
		cd.clear();
	}

	/**
	 * プロパティ初期化
	 * @param fo 
	 */
	protected void initProperties(final FormObject fo) {
		// This also drops the parent, so the parent must be set again after reinitializing.
		this.fo = fo;
		
		cd.clear();
		parent = null;
	}

	/**
	 * プロパティ取得
	 */
	public abstract void propertyReflection();
	
	/**
	 * 親の参照と変更データを破棄します。
	 */
	public void close() {
		// Afterwards cd is null, and any property access fails.
		parent = null;
		cd.clear();
		cd = null;
	}

	/**
	 * Debug用文字列
	 * @return String
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		String className = getClass().getName();
		buf.append(className.substring(className.lastIndexOf(".") + 1));
		buf.append("{");
		buf.append("name: " + getName());
		buf.append("}");
		return buf.toString();
	}
	
}
