/*
 * Base class for items placed on a form layer, holding position, stacking order, transparency,
 * background colour, visibility, line end-cap, line join and lock settings. Each setting lives in
 * two places: a default in the FormObject handed in through initProperties, and a value put into
 * cd under one of the Integer ids declared here. Getters pass the FormObject value as the default
 * to cd.get, setters only write to cd, and propertyReflection copies cd values back into the
 * FormObject. The four move methods reorder the item within its parent layer and record the move
 * on the live form while a job is running.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.awt.Color;

import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.constants.EndCap;
import jp.co.teldatix.coreports.fj3.constants.Join;

/**
 * <code>Fj3Item</code>クラスは、フォーム上のアイテムの抽象クラスです。
 */

public abstract class Fj3Item extends Fj3Base {

	/**
	 * Itemオブジェクトのバージョン番号を示す定数
	 */
	public static final int OBJECT_VERSION = 3;

	/**
	 * Item#startXのProperty
	 */
	public static final Integer STARTX_ID = new Integer(4);

	/**
	 * Item#startYのProperty
	 */
	public static final Integer STARTY_ID = new Integer(5);

	/**
	 * Item#drawSeqのProperty
	 */
	public static final Integer DRAWSEQ_ID = new Integer(0);

	/**
	 * Item#transparentのProperty
	 */
	public static final Integer TRANSPARENT_ID = new Integer(3);

	/**
	 * Item#backColorのProperty
	 */
	public static final Integer BACKCOLOR_ID = new Integer(2);

	/**
	 * Item#visibleのProperty
	 */
	public static final Integer VISIBLE_ID = new Integer(1000);

	/**
	 * Item#endCapのProperty
	 */
	public static final Integer ENDCAP_ID = new Integer(129);

	/**
	 * Item#JoinのProperty
	 */
	public static final Integer JOIN_ID = new Integer(130);

	/**
	 * Item#lockのProperty
	 */
	public static final Integer LOCK_ID = new Integer(3129);

	/**
	 * 最前面への移動を示すID
	 */
	public static final int MOVE_TOP_ID = 1005;

	/**
	 * 最背面への移動を示すID
	 */
	public static final int MOVE_BOTTOM_ID = 1006;

	/**
	 * 1つ前面への移動を示すID
	 */
	public static final int MOVE_FORWARD_ID = 1007;

	/**
	 * 1つ背面への移動を示すID
	 */
	public static final int MOVE_BACK_ID = 1008;

	/**
	 * The stored start X is in the internal unit and is converted out with in2out; setStartX
	 * applies out2in on the way in, so a set value passes through both conversions before it is
	 * read back.
	 */
	public int getStartXDirect() {
		int x = cd.get(STARTX_ID, fo.startX);
		return getUnit().in2out(x);
	}

	/**
	 * Same conversion as getStartXDirect, for the vertical start.
	 */
	public int getStartYDirect() {
		int y = cd.get(STARTY_ID, fo.startY);
		return getUnit().in2out(y);
	}

	protected Fj3Item() {
	}

	protected Fj3Item(String objectName) {
		super(objectName);
	}

	/**
	 * フィールドかどうかを返します。
	 * 
	 * @return フィールドならtrue
	 */
	public boolean isField() {
		return false;
	}

	/**
	 * 初期化を行います。
	 */
	public void initialize() {
		super.initialize();
	}

	/**
	 * プロパティを初期化します。
	 * 
	 * @param fo
	 */
	protected void initProperties(FormObject fo) {
		// Every getter and propertyReflection in this class reads defaults from fo, so calling any
		// of them before initProperties throws NullPointerException.
		this.fo = fo;
		super.initProperties(fo);
	}

	// /////////////////////////////////////////////////////////////////////
	// 内部で使用するプロパティ定義
	// /////////////////////////////////////////////////////////////////////
	/**
	 * プロパティ保持用のフォームオブジェクト
	 */
	public static abstract class FormObject extends Fj3Base.FormObject {

		/** 左座標 */
		public int startX = 0;

		/** 上座標 */
		public int startY = 0;

		/** 透過属性 */
		public boolean transparent = true;

		/** 背景色 */
		public Color backColor = Color.white;

		/** 描写順 */
		public int drawSeq = 0;

		/** 可視属性 */
		public boolean visible = true;

		/** 端点設定 */
		public EndCap endCap = EndCap.ROUND;

		/** 結合設定 */
		public Join join = Join.ROUND;

		/** ロック属性 */
		public boolean lock = false;
	}

	/**
	 * ローカル用のフォームオブジェクト
	 */
	private FormObject fo;

	/**
	 * このオブジェクトのデータが実際に描かれている状態か
	 */
	public transient boolean drawObject = false;

	/**
	 * フィールドのクリア
	 */
	protected void clearField() {
	}

	/**
	 * FormObject出力前の処理
	 */
	public void outputBefore() {
	}

	/**
	 * FormObject出力後の処理
	 */
	public void outputAfter() {
	}

	/**
	 * アイテムの重ね順を1つ前面に移動します。これは<code>Fj3Layer#moveForwardItem</code>を呼び出すショートカットです。
	 */
	public void moveForward() {
		// With a null parent layer the call does nothing: the order is not changed and nothing is
		// recorded.
		Fj3Layer l = getParentLayer();
		if (l != null) {

			l.moveForwardItem(this);

			Fj3Form form = getLiveForm();
			// The move is passed to positionSave only while the form's job is running, tagged with
			// MOVE_FORWARD_ID so it can be told apart from the other three kinds of move.
			if (form.isJobRunning()) {
				form.positionSave(MOVE_FORWARD_ID, this);
			}
		}
	}

	/**
	 * アイテムの重ね順を1つ背面に移動します。これは<code>Fj3Layer#moveBackItem</code>を呼び出すショートカットです。
	 */
	public void moveBack() {
		// Same flow as moveForward, recorded under MOVE_BACK_ID.
		Fj3Layer l = getParentLayer();
		if (l != null) {

			l.moveBackItem(this);

			Fj3Form form = getLiveForm();
			if (form.isJobRunning()) {
				form.positionSave(MOVE_BACK_ID, this);
			}
		}
	}

	/**
	 * アイテムの重ね順を最前面に移動します。これはFj3Layer#moveTopItemを呼び出すショートカットです。
	 */
	public void moveTop() {
		// Same flow as moveForward, recorded under MOVE_TOP_ID.
		Fj3Layer l = getParentLayer();
		if (l != null) {

			l.moveTopItem(this);

			Fj3Form form = getLiveForm();
			if (form.isJobRunning()) {
				form.positionSave(MOVE_TOP_ID, this);
			}
		}
	}

	/**
	 * アイテムの重ね順を最背面に移動します。これはFj3Layer#moveBottomItemを呼び出すショートカットです。
	 */
	public void moveBottom() {
		// Same flow as moveForward, recorded under MOVE_BOTTOM_ID.
		Fj3Layer l = getParentLayer();
		if (l != null) {

			l.moveBottomItem(this);

			Fj3Form form = getLiveForm();
			if (form.isJobRunning()) {
				form.positionSave(MOVE_BOTTOM_ID, this);
			}
		}
	}

	/**
	 * プロパティを再評価します。
	 */
	public void propertyReflection() {
		// Each line passes the current fo value as the default, so a key absent from cd leaves
		// that field unchanged.
		fo.drawSeq = cd.get(DRAWSEQ_ID, fo.drawSeq);
		fo.startX = cd.get(STARTX_ID, fo.startX);
		fo.startY = cd.get(STARTY_ID, fo.startY);
		fo.transparent = cd.get(TRANSPARENT_ID, fo.transparent);
		fo.backColor = cd.get(BACKCOLOR_ID, fo.backColor);
		fo.visible = cd.get(VISIBLE_ID, fo.visible);

		// A value of another type stored under ENDCAP_ID or JOIN_ID fails these casts with
		// ClassCastException.
		fo.endCap = (EndCap)cd.get(ENDCAP_ID, fo.endCap);
		fo.join = (Join)cd.get(JOIN_ID, fo.join);
		fo.lock = cd.get(LOCK_ID, fo.lock);

	}

	// ///////////////////////////////////////////////////////////////////
	// ユーザ用パブリックメソッド (FormObjectへのモードチェックとget,set)
	// ///////////////////////////////////////////////////////////////////

	public int getDrawSeq() {
		return cd.get(DRAWSEQ_ID, fo.drawSeq);
	}

	public void setDrawSeq(int seq) {
		// Draw order can be changed only when the live form is not a document; in document mode
		// the call throws before cd is touched.
		if (getLiveForm().isDocument()) {
			throw new UnsupportedMethodException(this, "setDrawSeq");
		}
		cd.put(DRAWSEQ_ID, seq);
	}

	public int getStartX() {
		return getStartXDirect();
	}

	public void setStartX(int x) {
		// The value is converted with out2in before storage, so cd holds the internal unit that
		// getStartXDirect converts back.
		cd.put(STARTX_ID, getUnit().out2in(x));
	}

	public int getStartY() {
		return getStartYDirect();
	}

	public void setStartY(int y) {
		cd.put(STARTY_ID, getUnit().out2in(y));
	}

	public boolean getTransparent() {
		return cd.get(TRANSPARENT_ID, fo.transparent);
	}

	public void setTransparent(boolean trans) {
		cd.put(TRANSPARENT_ID, trans);
	}

	public Color getBackColor() {
		return cd.get(BACKCOLOR_ID, fo.backColor);
	}

	public void setBackColor(Color color) {
		// Null is refused with IllegalArgumentException before anything is stored.
		if (color == null) {
			throw new IllegalArgumentException("color == null");
		}
		cd.put(BACKCOLOR_ID, color);
	}

	public boolean getVisible() {
		return cd.get(VISIBLE_ID, fo.visible);
	}

	public void setVisible(boolean v) {
		cd.put(VISIBLE_ID, v);
	}

	public EndCap getEndCap() {
		return (EndCap)cd.get(ENDCAP_ID, fo.endCap);
	}

	public void setEndCap(EndCap e) {
		cd.put(ENDCAP_ID, e);
	}

	public Join getJoin() {
		return (Join)cd.get(JOIN_ID, fo.join);
	}

	public void setJoin(Join j) {
		cd.put(JOIN_ID, j);
	}

	// ///////////////////////////////////////////////////////////////////
	// 内部用ゲット系メソッド

	/**
	 * 親のレイヤーを取り出します。
	 * 
	 * @return 親のレイヤー
	 */
	public Fj3Layer getParentLayer() {
		// A parent of any other type makes this cast throw ClassCastException, while a null parent
		// yields null, which the move methods test for.
		return (Fj3Layer)parent;
	}
}
