/*
 * Represents one layer of a form: it keeps the layer's print and design settings (visibility,
 * transparency, grid spacing, print resolution, mode, offsets) and an ordered list of child items.
 * Most getters read a value from cd and fall back to the matching fo field, and most setters write
 * only to cd. propertyReflection reflects each child and then copies the cd values into fo. Items
 * added through addItem or newDrawObject are also tracked as draw objects, which initialize and
 * removeDrawObject later take off the layer. initProperties creates fo and both lists, and close
 * sets the lists to null, so list-based methods work only between those two calls.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import jp.co.teldatix.common.util.UnitBase;
import jp.co.teldatix.coreports.fj3.Fj3Exception;
import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.constants.GridType;
import jp.co.teldatix.coreports.fj3.constants.GridUnit;
import jp.co.teldatix.coreports.fj3.constants.LayerMode;

/**
 * １つのレイヤーを表すクラスです.
 */
public class Fj3Layer extends Fj3Item implements Fj3Parent {
	/**
	 * Returned by getVersion; OBJECT_TYPE is also the key that getObjectId passes to the item
	 * factory.
	 */
	public static final int OBJECT_VERSION = 2;
	public static final String OBJECT_TYPE = "Layer";

	/**
	 * Keys into cd for the layer properties; each getter and setter pairs one key with its fo
	 * default.
	 */
	public static final Integer LAYERNO_ID = new Integer(0x0047);
	public static final Integer LAYERNAME_ID = new Integer(0x0048);
	public static final Integer VISIBLEATDESIGN_ID = new Integer(0x0049);
	public static final Integer VISIBLEATPRINT_ID = new Integer(0x004A);
	public static final Integer TRANSPARENTATDESIGN_ID = new Integer(0x004B);
	public static final Integer TRANSPARENTATPRINT_ID = new Integer(0x004C);
	public static final Integer GRIDUNIT_ID = new Integer(0x0066);
	public static final Integer GRIDCPI_ID = new Integer(0x004D);
	public static final Integer GRIDLPI_ID = new Integer(0x004E);
	public static final Integer PRINTDPIX_ID = new Integer(0x004F);
	public static final Integer PRINTDPIY_ID = new Integer(0x0050);
	public static final Integer LAYERMODE_ID = new Integer(0x0051);
	public static final Integer GRIDCOLOR_ID = new Integer(0x0053);
	public static final Integer GRIDTYPE_ID = new Integer(0x0054);
	public static final Integer GRIDATTACH_ID = new Integer(0x0055);
	public static final Integer OFFSETX_ID = new Integer(0x05EB);
	public static final Integer OFFSETY_ID = new Integer(0x05EC);
	public static final Integer LOCK_ID = new Integer(0x0C39);
	/**
	 * Passed to form.positionSave by moveTop and moveBottom; moveForward and moveBack pass the
	 * literals 1007 and 1008 instead.
	 */
	public static final int MOVE_TOP_ID = 1003;
	public static final int MOVE_BOTTOM_ID = 1004;

	/**
	 * Holds the defaults used when cd has no value, and the values copied from cd by
	 * propertyReflection.
	 */
	private FormObject fo;
	/**
	 * Ordered children of the layer; the moveXxxItem methods change this order, which is the
	 * stacking order inside the layer.
	 */
	private ChildList itemList;
	/**
	 * Subset of itemList added since the last propertyReflection or initialize; these items are
	 * removed by initialize and removeDrawObject.
	 */
	private LinkedList drawObjectList;

	/**
	 * Fj3Layerクラスが持つフォームオブジェクトです.
	 */
	public static class FormObject extends Fj3Item.FormObject {
		
		/** 画面上でのレイヤーの表示有無 */
		public boolean visibleAtDesign = true;

		/** 画面上でのレイヤーの重ね合わせ有無 */
		public boolean transparentAtDesign = true;

		/** 横方向のグリッド間隔 */
		public int gridCpi = 1440000;

		/** 縦方向のグリッド間隔 */
		public int gridLpi = 2880000;

		/** 印刷ドットのX分解能 */
		public int printDpiX = 600;

		/** 印刷ドットのY分解能 */
		public int printDpiY = 600;

		/** レイヤーモード */
		public LayerMode layerMode = LayerMode.LAYER_AP;

		/** グリッドで使用される色 */
		public Color gridColor = new Color(200, 200, 255);

		/** グリッドの表示タイプ */
		public GridType gridType = GridType.GRID_LINE;

		/** グリッドへ配置させるか有無 */
		public boolean gridAttach = false;

		/**
		 * Unit kind for the grid spacing; propertyReflection casts the cd value to GridUnit, so a
		 * value of another type there would fail the cast.
		 */
		public GridUnit gridUnit = GridUnit.UNIT_CPI;

		/**
		 * Private, so only the enclosing Fj3Layer can create it, as initProperties does.
		 */
		private FormObject() {
		}
	}

	/**
	 * コンストラクタ
	 */
	public Fj3Layer() {
	}
	
	/**
	 * コンストラクタ
	 */
	protected Fj3Layer(String name) {
		super(name);
	}
	
	/**
	 * オブジェクトバージョンを取得します.
	 * 
	 * @return バージョン番号を返します.
	 */
	public int getVersion() {
		return OBJECT_VERSION;
	}

	/**
	 * オブジェクト型式名を取得します.
	 * 
	 * @return オブジェクト型式名を返します.
	 */
	public String getObjectType() {
		return OBJECT_TYPE;
	}
	
	/**
	 * 初期化を行います.
	 */
	public void initialize() {
		// The layer's own state is initialized first, then the child list is cleaned up.
		super.initialize();

		Iterator iter = itemList.iterator();
		while (iter.hasNext()) {
			Fj3Item item = (Fj3Item) iter.next();
			if (drawObjectList.contains(item)) {
				// Removal goes through the iterator so the loop over itemList stays valid; draw
				// objects are dropped without being initialized.
				iter.remove();
			} else {
				item.initialize();
			}
		}
		// Cleared last, because the loop above needs the contents to decide which items to drop.
		drawObjectList.clear();
	}
	/**
	 * 各種プロパティを初期化します.
	 */
	protected void initProperties() {
		// fo must exist before super.initProperties, which receives it as the form object.
		fo = new FormObject();
		super.initProperties(fo);

		itemList = new ChildList();
		drawObjectList = new LinkedList();
	}
	
	/**
	 * 各種プロパティの設定を保持します.
	 */
	public void propertyReflection() {
		super.propertyReflection();
		
		// Cleared first, so every item present now is kept as a regular item by a later initialize
		// or removeDrawObject.
		drawObjectList.clear();

		Iterator iter = itemList.iterator();
		while (iter.hasNext()) {
			Fj3Base item = (Fj3Base) iter.next();
			// Children are reflected before the layer's own fields, so they do not see the fo
			// values updated below.
			item.propertyReflection();
			if (item instanceof Fj3Field) {
				((Fj3Field) item).urlLoadChange();
			}
		}
		
		fo.name = cd.get(LAYERNAME_ID, fo.name);
		fo.drawSeq = cd.get(LAYERNO_ID, fo.drawSeq);

		fo.visible = cd.get(VISIBLEATPRINT_ID, fo.visible);
		fo.visibleAtDesign = cd.get(VISIBLEATDESIGN_ID, fo.visibleAtDesign);

		fo.transparent = cd.get(TRANSPARENTATPRINT_ID, fo.transparent);
		fo.transparentAtDesign = cd.get(TRANSPARENTATDESIGN_ID, fo.transparentAtDesign);

		fo.backColor = cd.get(BACKCOLOR_ID, fo.backColor);

		// Enum-typed settings are read as objects and cast; the current fo value is the default
		// when the key is absent.
		fo.gridUnit = (GridUnit) cd.get(GRIDUNIT_ID, fo.gridUnit);
	    fo.gridCpi = cd.get(GRIDCPI_ID, fo.gridCpi);
	    fo.gridLpi = cd.get(GRIDLPI_ID, fo.gridLpi);

	    fo.printDpiX = cd.get(PRINTDPIX_ID, fo.printDpiX);
	    fo.printDpiY = cd.get(PRINTDPIY_ID, fo.printDpiY);

	    // If cd holds LAYERMODE_ID, this overwrites any value set directly on fo through
	    // setLayerMode.
	    fo.layerMode = (LayerMode) cd.get(LAYERMODE_ID, fo.layerMode);
	    fo.gridColor = cd.get(GRIDCOLOR_ID, fo.gridColor);
	    fo.gridType = (GridType) cd.get(GRIDTYPE_ID, fo.gridType);
	    fo.gridAttach = cd.get(GRIDATTACH_ID, fo.gridAttach);
	    fo.lock = cd.get(LOCK_ID, fo.lock);
	}

	/**
	 * 保持データを破棄を行います.
	 */
	public void close() {
		// Children are closed before itemList itself is closed.
		super.close();
		
		Iterator iter = itemList.iterator();
		while (iter.hasNext()) {
			((Fj3Item) iter.next()).close();
		}

		drawObjectList.clear();
		itemList.close();
		// After this, any method that touches itemList or drawObjectList throws
		// NullPointerException.
		drawObjectList = null;	
		itemList = null;
	}

	/**     
	 * オブジェクト型式ＩＤを取得します.
	 * 
	 * @return オブジェクト型式ＩＤを返します.
	 */
	public int getObjectId() {
		// The id comes from the live form's item factory, looked up by OBJECT_TYPE.
		return getLiveForm().getItemFactory().getAssemblyId(OBJECT_TYPE);
	}

	/**
	 * CPIでの横方向位置を列数に変換します.
	 * 
	 * @param twips CPIでの横方向位置を指定します.
	 * @return 列数を返します.
	 */
	public int twips2Column(int twips) {
		// A zero spacing would divide by zero, so 0 columns is returned instead.
		if (fo.gridCpi == 0) {
			return 0;
		}
		// Position divided by spacing and rounded by UnitBase.dRound; with the default 1440000, a
		// twips value of 2880000 gives 2.0, so 2 columns.
		return UnitBase.dRound((double) twips / fo.gridCpi);
	}

	/**
	 * LPIでの縦方向位置を行数に変換します.
	 * 
	 * @param twips LPIでの縦方向位置を指定します.
	 * @return 行数を返します.
	 */
	public int twips2Row(int twips) {
		// Same zero guard as twips2Column, using the vertical spacing.
		if (fo.gridLpi == 0) {
			return 0;
		}
		return UnitBase.dRound((double) twips / fo.gridLpi);
	}

	/**
	 * 列数をCPIでの横方向位置に変換します.
	 * 
	 * @param column 列数を指定します.
	 * @return CPIを基準とした横方向位置を返します.
	 */
	public int column2Twips(int column) {
		// The int product is not range-checked; with the default 1440000 it stays within int range
		// only for columns up to 1491.
		return fo.gridCpi * column;
	}

	/**
	 * 行数をLPIでの縦方向位置に変換します.
	 * 
	 * @param row 行数を指定します.
	 * @return LPIを基準とした縦方向位置を返します.
	 */
	public int row2Twips(int row) {
		// With the default 2880000, rows up to 745 stay within int range.
		return fo.gridLpi * row;
	}

	/**
	 * LPI帳票か否かを取得します.
	 * 
	 * @return LPI帳票の場合はtrueを、AP帳票の場合はfalseを返します.
	 */
	public boolean isLpMode() {
		// Only LAYER_LP counts as LP mode; any other mode, including null, gives false.
		if (fo.layerMode == LayerMode.LAYER_LP) {
			return true;
		}
		return false;
	}

	/**
	 * <code>clearField</code> はレイヤーが保持する各部品の<code>clearField</code>を呼び出します。<br>
	 * @see jp.co.teldatix.coreports.fj3.object.Fj3Item#clearField
	 */
	public void clearField() {
		// Delegates to every child item in list order.
		Iterator it = itemList.iterator();
		while (it.hasNext()) {
			Fj3Item item = (Fj3Item)it.next();
			item.clearField();
		}
	}

	/**
	 * レイヤーが保持する部品数を返します.
	 * 
	 * @return 部品数を返します.
	 */
	public int itemSize() {
		return itemList.size();
	}

	/**
	 * 指定した部品が含まれるかを調べます.
	 * 
	 * @param o 調べたい部品を指定します.
	 * @return 含まれる場合は<code>true</code>を、含まれない場合は<code>false</code>を
	 * 返します.
	 */
	public boolean containsItem(Fj3Item o) {
		return itemList.contains(o);
	}

	/**
	 * レイヤーが保持するオブジェクトのうち、指定した添え字のオブジェクトを
	 * 返します.
	 * 
	 * @param index オブジェクトの添え字を指定します.
	 * @return オブジェクトを返します.
	 */
	public Fj3Item getItem(int index) {
		return itemList.get(index);
	}

	/**
	 * 指定したオブジェクトが使用している帳票フォームオブジェクト名を持つ
	 * オブジェクトを返します.
	 * 
	 * @param name 帳票フォームオブジェクト名を指定します.
	 * @return 見つかった場合はオブジェクトを返し、見つからない場合は<code>null</code>
	 * を返します.
	 */
	public Fj3Item getItem(String name) {
		return itemList.get(name);
	}

	/**
	 * レイヤーが保持するオブジェクトのリスト反復子を返します.
	 * 
	 * @return リスト反復子を返します.
	 */
	public ListIterator itemListIterator() {
		return itemList.listIterator();
	}

	/**
	 * レイヤーに部品を追加します.
	 * 
	 * @param item 部品を指定します.
	 */
	public void addItem(Fj3Item item) {
			// Every item added here also becomes a draw object until the next propertyReflection
			// or initialize.
			itemList.add(item);
			drawObjectList.add(item);
	}

	/**
	 * 指定したオブジェクトをレイヤーから削除します.
	 * 
	 * @param item 削除したい部品を指定します.
	 */
	public void removeItem(Fj3Item item) {
		// Removed from both lists so the draw-object subset never keeps an item that the layer no
		// longer holds.
		itemList.remove(item);
		drawObjectList.remove(item);
    }

	/**
	 * 指定したオブジェクトのレイヤー内での重ね順を１つ上げます.
	 * 
	 * @param item 位置を変更したい部品を指定します.
	 */
	public int moveForwardItem(Fj3Item item) {
		// The int result is whatever ChildList.moveForward returns; this method adds nothing to
		// it.
		return itemList.moveForward(item);
	}

	/**
	 * 指定したオブジェクトのレイヤー内での重ね順を１つ下げます.
	 * 
	 * @param item 位置を変更したい部品を指定します.
	 */
	public int moveBackItem(Fj3Item item) {
		return itemList.moveBack(item);
	}

	/**
	 * 指定したオブジェクトのレイヤー内での重ね順をレイヤー内での最上位
	 * にします.
	 * 
	 * @param item 位置を変更したい部品を指定します.
	 */
	public int moveTopItem(Fj3Item item) {
		return itemList.moveTop(item);
	}

	/**
	 * 指定したオブジェクトのレイヤー内での重ね順をレイヤー内での最下位
	 * にします.
	 * 
	 * @param item 位置を変更したい部品を指定します.
	 */
	public int moveBottomItem(Fj3Item item) {
		return itemList.moveBottom(item);
	}

	/**
	 * 作図オブジェクトの数を返します.
	 * 
	 * @return 作図オブジェクトの数を返します.
	 */
	public int drawObjectSize() {
		// Counts only items added since the last propertyReflection or initialize.
		return drawObjectList.size();
	}

	/**
	 * 作図オブジェクトのリスト反復子を返します.
	 * 
	 * @return リスト反復子を返します.
	 */
	public ListIterator drawObjectListIterator() {
		return drawObjectList.listIterator();
	}

	/**
	 * 指定した部品がレイヤーの作図オブジェクトか否かを調べます.
	 * 
	 * @param item 調べたい部品を指定します.
	 * @return 作図オブジェクトの場合はtrueを、作図オブジェクトでない場合は
	 * falseを返します.
	 */
	public boolean isDrawObject(Fj3Item item) {
		return drawObjectList.contains(item);
	}

	/**
	 * 指定されたタイプのオブジェクトを生成し、レイヤーに対して追加を行い
	 * そのオブジェクトを返します.
	 * 
	 * @param type Fj3ItemFactoryクラス中に定義されているタイプを指定します.
	 * @return オブジェクトを返します.
	 */
	public Object newDrawObject(int type) {
		// Creates a child item from a factory type code, gives it a default name, and attaches it
		// to both the layer and the form.
		Fj3Form form = getLiveForm();
		String typeStr = form.getItemFactory().getItemType(type);
		// An unknown or blank type name is rejected before any item is created.
		if (typeStr == null || typeStr.trim().length() == 0) {
			throw new IllegalArgumentException("type");
		}

		// The default name is taken from the form before the instance exists.
		String newName = form.getDefaultItemName(typeStr);
		try {
			Fj3Item item = form.getItemFactory().newInstance(typeStr);

			// In LP mode, the item class must declare a public field LPMODE_EXISTANCE that is
			// true; a missing field or false ends creation with UnsupportedMethodException.
			if (isLpMode()) {
				boolean b;
				try {
					Class cls = item.getClass();
					Field fld = cls.getField("LPMODE_EXISTANCE");
					// The field is read with the class as the object argument, which Java ignores
					// for a static field.
					b = fld.getBoolean(cls);
					if (!b) {
						throw new UnsupportedMethodException(this, "draw");
					}
				} catch (NoSuchFieldException e) {
					throw new UnsupportedMethodException(this, "draw");
				}
			}

			item.getFormObject().name = newName;
			
			// The parent is set before the item is added, so both the layer and the form see a
			// parented item.
			item.parent = this;
			// addItem puts the item in both itemList and drawObjectList; the form gets its own
			// copy of the reference.
			addItem(item);	
			form.addItem(item);

			return item;
		} catch (Fj3Exception e) {
			// Fj3Exception instances pass through unchanged; any other exception, such as a
			// reflection failure, is wrapped below.
			throw e;
		} catch (Exception e) {
			throw new Fj3Exception(e);
		}
	}

	/**
	 * 作図オブジェクトをフォームとレイヤーから削除します.
	 */
	public void removeDrawObject() {
		// Removes every draw object from the form and from itemList, then empties the draw-object
		// list.
		ListIterator ltIter = drawObjectList.listIterator();
		while (ltIter.hasNext()) {
			Fj3Item item = (Fj3Item) ltIter.next();
			try {
				// A failure while removing from the form is ignored, so the item is still taken
				// off the layer.
				getLiveForm().removeItem(item);
			} catch (Exception e) {
			}
			itemList.remove(item);
		}
		drawObjectList.clear();
	}

	/**
	 * レイヤーの重ね順を１つ上げます.
	 */
	public void moveForward() {
		// Does nothing without a live form; the move is recorded through positionSave only while a
		// job is running.
		Fj3Form form = getLiveForm();
		if (form != null) {
			form.moveForwardLayer(this);
			if (form.isJobRunning()) {
				form.positionSave(1007, this);
			}
		}
	}

	/**
	 * レイヤーの重ね順を１つ下げます.
	 */
	public void moveBack() {
		Fj3Form form = getLiveForm();
		if (form != null) {
			form.moveBackLayer(this);
			if (form.isJobRunning()) {
				form.positionSave(1008, this);
			}
		}
	}

	/**
	 * レイヤーの重ね順を１番上げます.
	 */
	public void moveTop() {
		Fj3Form form = getLiveForm();
		if (form != null) {
			form.moveTopLayer(this);
			if (form.isJobRunning()) {
				form.positionSave(MOVE_TOP_ID, this);
			}
		}
	}

	/**
	 * レイヤーの重ね順を１番下げます.
	 */
	public void moveBottom() {
		Fj3Form form = getLiveForm();
		if (form != null) {
			form.moveBottomLayer(this);
			if (form.isJobRunning()) {
				form.positionSave(MOVE_BOTTOM_ID, this);
			}
		}
	}

	/**
	 * レイヤーの重ね順を取得します.
	 *
	 * @return 重ね順を返します.
	 */
	public int getDrawSeq() {
		// Reads cd, falling back to fo.drawSeq.
		return cd.get(LAYERNO_ID, fo.drawSeq);
	}

	/**
	 * レイヤーの重ね順を設定します.
	 *
	 * @param v 重ね順を指定します.
	 */
	public void setDrawSeq(int v) {
		// Writes only cd; fo.drawSeq follows at the next propertyReflection.
		cd.put(LAYERNO_ID, v);
	}

	/**
	 * レイヤーの横方向位置を取得します.
	 *
	 * @see #getOffsetX
	 */
	public int getStartX() {
		// Alias of getOffsetX; setStartX mirrors setOffsetX.
		return getOffsetX();
	}

	public void setStartX(int x) {
		setOffsetX(x);
	}

	/**
	 * レイヤーの横方向位置を取得します.
	 * 
	 * @return レイヤーの横方向位置を返します.
	 */
	public int getOffsetX() {
		// Stored in internal units and converted to the caller's unit by in2out; the default is
		// fo.startX, not a separate offset field.
		int x = cd.get(OFFSETX_ID, fo.startX);
		return getUnit().in2out(x);
	}

	/**
	 * レイヤーの横方向位置を設定します.
	 * 
	 * @param x レイヤーの横方向位置を指定します.
	 */
	public void setOffsetX(int x) {
		// Converted back with out2in, so setOffsetX followed by getOffsetX round-trips through the
		// unit conversion.
		cd.put(OFFSETX_ID, getUnit().out2in(x));
	}

	/**
	 * レイヤーの縦方向位置を取得します.
	 * 
	 * @return レイヤーの縦方向位置を返します.
	 */
	public int getOffsetY() {
		int y = cd.get(OFFSETY_ID, fo.startY);
		return getUnit().in2out(y);
	}

	/**
	 * レイヤーの縦方向位置を設定します.
	 * 
	 * @param y レイヤーの縦方向位置を指定します.
	 */
	public void setOffsetY(int y) {
		cd.put(OFFSETY_ID, getUnit().out2in(y));
	}

	/**
	 * 下位データを透過するかを取得します.
	 *
	 * @return 透過する場合はtrueを、不透過の場合はfalseを返します.
	 */
	public boolean getTransparent() {
		// Same key as getTransparentAtPrint, so both getter pairs read and write one value.
		return cd.get(TRANSPARENTATPRINT_ID, fo.transparent);
	}

	/**
	 * 下位データを透過するかを設定します.
	 *
	 * @param trans 透過するかを指定します.
	 */
	public void setTransparent(boolean trans) {
		cd.put(TRANSPARENTATPRINT_ID, trans);
	}

	/**
	 * 下位データを透過するかを取得します.
	 *
	 * @return 透過する場合はtrueを、不透過の場合はfalseを返します.
	 */
	public boolean getTransparentAtPrint() {
		return cd.get(TRANSPARENTATPRINT_ID, fo.transparent);
	}

	/**
	 * 下位データを透過するかを設定します.
	 *
	 * @param trans 透過するかを指定します.
	 */
	public void setTransparentAtPrint(boolean trans) {
		cd.put(TRANSPARENTATPRINT_ID, trans);
	}

	/**
	 * 設定時に下位データを透過するかを取得します.
	 *
	 * @return 透過する場合はtrueを、不透過の場合はfalseを返します.
	 */
	public boolean getTransparentAtDesign() {
		return cd.get(TRANSPARENTATDESIGN_ID, fo.transparentAtDesign);
	}

	/**
	 * 設定時に下位データを透過するかを設定します.
	 *
	 * @param trans 透過するかを指定します.
	 */
	public void setTransparentAtDesign(boolean trans) {
		// Design-time setters refuse to run when the live form is a document; getters have no such
		// check.
		if (getLiveForm().isDocument()) {
			throw new UnsupportedMethodException(this, "setTransparentAtDesign");
		}
		cd.put(TRANSPARENTATDESIGN_ID, trans);
	}

	/**
	 * 印字時に表示するかを取得します.
	 * 
	 * @return 印字する場合はtrueを、非表示にする場合はfalseを返します.
	 */
	public boolean getVisible() {
		// Same key as getVisibleAtPrint; the two pairs are interchangeable.
		return cd.get(VISIBLEATPRINT_ID, fo.visible);
	}

	/**
	 * 印字時に表示するかを設定します.
	 * 
	 * @param v 印字する場合はtrueを、非表示にする場合はfalseを指定します.
	 */
	public void setVisible(boolean v) {
		cd.put(VISIBLEATPRINT_ID, v);
	}

	/**
	 * 印字時に表示するかを取得します.
	 * 
	 * @return 印字する場合はtrueを、非表示にする場合はfalseを返します.
	 */
	public boolean getVisibleAtPrint() {
		return cd.get(VISIBLEATPRINT_ID, fo.visible);
	}

	/**
	 * 印字時に表示するかを設定します.
	 * 
	 * @param v 印字する場合はtrueを、非表示にする場合はfalseを指定します.
	 */
	public void setVisibleAtPrint(boolean v) {
		cd.put(VISIBLEATPRINT_ID, v);
	}

	/**
	 * 設計時に表示するかを取得します.
	 * 
	 * @return 表示する場合はtrueを、非表示にする場合はfalseを返します.
	 */
	public boolean getVisibleAtDesign() {
		return cd.get(VISIBLEATDESIGN_ID, fo.visibleAtDesign);
	}

	/**
	 * 設計時に表示するかを設定します.
	 * 
	 * @param v 表示する場合はtrueを、非表示にする場合はfalseを指定します.
	 */
	public void setVisibleAtDesign(boolean v) {
		if (getLiveForm().isDocument()) {
			throw new UnsupportedMethodException(this, "setVisibleAtDesign");
		}
		cd.put(VISIBLEATDESIGN_ID, v);
	}

	/**
	 * X成分印刷ドットの密度を取得します.
	 * 
	 * @return X成分印刷ドットの密度を返します.単位は(ドット/インチ)です.
	 */
	public int getPrintDpiX() {
		return cd.get(PRINTDPIX_ID, fo.printDpiX);
	}

	/**
	 * X成分印刷ドットの密度を設定します.
	 * 
	 * @param v X成分印刷ドットの密度を指定します.
	 *          単位は(ドット/インチ)です.
	 */
	public void setPrintDpiX(int v) {
		if (getLiveForm().isDocument()) {
			throw new UnsupportedMethodException(this, "setPrintDpiX");
		}
		cd.put(PRINTDPIX_ID, v);
	}


	/**
	 * Y成分印刷ドットの密度を取得します.
	 * 
	 * @return Y成分印刷ドットの密度を返します.単位は(ドット/インチ)です.
	 */
	public int getPrintDpiY() {
		return cd.get(PRINTDPIY_ID, fo.printDpiY);
	}

	/**
	 * Y成分印刷ドットの密度を設定します.
	 * 
	 * @param v Y成分印刷ドットの密度を指定します.
	 *          単位は(ドット/インチ)です.
	 */
	public void setPrintDpiY(int v) {
		if (getLiveForm().isDocument()) {
			throw new UnsupportedMethodException(this, "setPrintDpiY");
		}
		cd.put(PRINTDPIY_ID, v);
	}

	/**
	 * レイヤーモードを取得します.
	 * 
	 * @return レイヤーモードを返します.
	 */
	public LayerMode getLayerMode() {
		// Unlike most properties, the layer mode is kept in fo rather than cd, and isLpMode reads
		// this value.
		return fo.layerMode;
	}

	/**
	 * レイヤーモードを設定します.
	 * 
	 * @param m レイヤーモードを指定します.
	 */
	public void setLayerMode(LayerMode m) {
		if (getLiveForm().isDocument()) {
			throw new UnsupportedMethodException(this, "setLayerMode");
		}
		fo.layerMode = m;
	}

	/**
	 * Xグリッドの長さを取得します.
	 * 
	 * @return Xグリッドの長さを返します.
	 */
	public int getGridSpacingX() {
		// Reads the same key that twips2Column uses, but twips2Column sees a new value only after
		// propertyReflection copies it into fo.
		int x = cd.get(GRIDCPI_ID, fo.gridCpi);
		return getUnit().in2out(x);
	}

	/**
	 * Xグリッドの長さを設定します.
	 * 
	 * @param v Xグリッドの長さを指定します.
	 */
	public void setGridSpacingX(int v) {
		if (getLiveForm().isDocument()) {
			throw new UnsupportedMethodException(this, "setGridSpacingX");
		}
		// Stored in internal units; the caller's value is converted with out2in.
		cd.put(GRIDCPI_ID, getUnit().out2in(v));
	}

	/**
	 * Yグリッドの長さを取得します.
	 * 
	 * @return Yグリッドの長さを返します.
	 */
	public int getGridSpacingY() {
		int x = cd.get(GRIDLPI_ID, fo.gridLpi);
		return getUnit().in2out(x);
	}

	/**
	 * Yグリッドの長さを設定します.
	 * 
	 * @param v Yグリッドの長さを指定します.
	 */
	public void setGridSpacingY(int v) {
		if (getLiveForm().isDocument()) {
			throw new UnsupportedMethodException(this, "setGridSpacingY");
		}
		cd.put(GRIDLPI_ID, getUnit().out2in(v));
	}

	/**
	 * グリッドで使用される色を取得します.
	 * 
	 * @return グリッドで使用されている色を返します.
	 */
	public Color getGridColor() {
		// The grid color, type, attach flag and unit are read from fo only, so they change only
		// when propertyReflection copies them from cd.
		return fo.gridColor;
	}

	/**
	 * グリッドの表示タイプを取得します.
	 * 
	 * @return グリッドの表示タイプを返します.
	 */
	public GridType getGridType() {
		return fo.gridType;
	}

	/**
	 * グリッドへ配置させるかを取得します.
	 * 
	 * @return グリッドへ配置させる場合はtrueを返します.
	 */
	public boolean getGridAttach() {
		return fo.gridAttach;
	}

	/**
	 * グリッドの長さの単位の種別を取得します.
	 * 
	 * @return グリッドの長さの単位の種別を返します.
	 */
	public GridUnit getGridUnit() {
		return fo.gridUnit;
	}

	/**
	 * レイヤーが保持するFj3Fieldに対し、
	 * {@link jp.co.teldatix.coreports.fj3.object.Fj3Field#reflectDummyData}
	 * を呼び出します。
	 */
	public void reflectDummyData(){
		// Only Fj3Field children are affected; other items are skipped.
		for(Iterator it = itemListIterator();it.hasNext();){
			Object obj = it.next();
			if(obj instanceof Fj3Field){
				((Fj3Field)obj).reflectDummyData();
			}
		}
	}
}
