/*
 * Models a QR code item on a form: its size, bar colour, rotation, QR settings, payload bytes and
 * a parent/child link used when data is split across several QR items. Defaults live in the
 * FormObject held in fo. Many getters call cd.get with a property ID and the matching fo field,
 * setters call cd.put with the same ID, and propertyReflection writes each cd.get result back into
 * fo. Payload bytes can be set directly, read from a stream or file, fetched from a URL in
 * outputBefore, or built from dummy patterns. Parents and children are linked only by item name
 * and are looked up in the live form on every use.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import jp.co.teldatix.common.qr.ErrCorrectLevel;
import jp.co.teldatix.common.qr.QRMask;
import jp.co.teldatix.common.qr.QRModel;
import jp.co.teldatix.common.util.ArrayUtil;
import jp.co.teldatix.common.util.Convert;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.coreports.fj3.Fj3Exception;
import jp.co.teldatix.coreports.fj3.Message;
import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.constants.AdjustType;
import jp.co.teldatix.coreports.fj3.constants.Direction;
import jp.co.teldatix.coreports.fj3.constants.QrDataDivide;
import jp.co.teldatix.coreports.fj3.constants.Unit;

public class Fj3Qr extends Fj3Item implements Fj3Field {
	/**
	 * Message for the Fj3Exception that addChild throws once the child list already holds 15
	 * names.
	 */
	private static final String MESSAGE_MAX_DIVIDE_COUNT_IS_16 = Message.getString("object.Fj3Qr.0"); //$NON-NLS-1$
	
	public static final int OBJECT_ID      = 102;
	public static final int OBJECT_VERSION = 1;
	public static final String OBJECT_TYPE = "Qr"; //$NON-NLS-1$
	/** アスペクト比 固定 */
	public static final int ASPECT_FIXED = 1;
	/** アスペクト比 可変 */
	public static final int ASPECT_AUTO  = 2;
	/** オプションデータタイプ 直入力 */
	public static final int DATATYPE_DIRECT = 0;

	/**
	 * Property IDs; a getter, its setter and propertyReflection must all pass the same ID, or they
	 * read and write different entries.
	 */
	public static final Integer FIELDNO_ID      = new Integer(122);
	public static final Integer WIDTH_ID        = new Integer(13);
	public static final Integer HEIGHT_ID       = new Integer(14);
	public static final Integer FILLCOLOR_ID    = new Integer(7);
	public static final Integer DIRECTION_ID    = new Integer(31);
	public static final Integer MODEL_ID        = new Integer(3100);
	public static final Integer ECCLEVEL_ID     = new Integer(3101);
	public static final Integer MASK_ID         = new Integer(3102);
	public static final Integer QRVERSION_ID    = new Integer(3103);
	public static final Integer DATA_ID         = new Integer(3106);
	public static final Integer DUMMYDATATYPE_ID= new Integer(3107);
	public static final Integer DUMMYDATA_ID    = new Integer(3108);
	public static final Integer DUMMYINPUT_ID   = new Integer(3109);
	public static final Integer CELLWIDTH_ID    = new Integer(3110);
	public static final Integer CELLHEIGHT_ID   = new Integer(3111);
	public static final Integer CORRECTWIDTH_ID = new Integer(3112);
	public static final Integer CORRECTHEIGHT_ID= new Integer(3113);
	public static final Integer ADJUSTTYPE_ID   = new Integer(3114);
	public static final Integer FIXEDCELL_ID    = new Integer(3115);
	public static final Integer RESERVED_ID     = new Integer(3116);
	public static final Integer DUMMYCALCSIZE_ID= new Integer(3117);
	public static final Integer PARENTQR_ID     = new Integer(3118);
	public static final Integer DATADIVIDE_ID   = new Integer(3119);
	public static final Integer CHILDLIST_ID    = new Integer(3120);
	public static final Integer DUMMYLENGTH_ID  = new Integer(3123);
	
	/**
	 * Keys for the URL the payload is fetched from and for the expiry date; getExpire reads
	 * EXPIRE_ID but no setter here writes it.
	 */
	public static final Integer URL_ID          = new Integer(200);
	public static final Integer EXPIRE_ID       = new Integer(201);

	/**
	 * ダミーデータ固定値 自動
	 */
	private static byte[][] DUMMYDATA_AUTO;
	static {
		try {
			// Four patterns picked by dummyDataType - 1 in getDummyData, so types 1 to 4 are the
			// valid range; the first two use ISO-8859-1 and the last uses Shift_JIS.
			DUMMYDATA_AUTO = new byte[][] {
				"ABCDEFGHIJKLMNOPQRSTUVWXYZ".getBytes("iso-8859-1"), //$NON-NLS-1$ //$NON-NLS-2$
				"0123456789".getBytes("iso-8859-1"), //$NON-NLS-1$ //$NON-NLS-2$
				new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 16 },
				"あいうえおかきくけこ".getBytes("Shift_JIS") //$NON-NLS-1$ //$NON-NLS-2$
			};
		}
		catch (UnsupportedEncodingException e) {
			// A missing charset leaves the whole table null rather than partly filled.
			DUMMYDATA_AUTO = null;
		}
	}

	/**
	 * Default values for every property; the private constructor means only Fj3Qr itself creates
	 * one, in initProperties.
	 */
	public static class FormObject extends Fj3Item.FormObject {
		public boolean fieldFlag = true;

		public int width = 0;
		public int height = 0;
		public Color fillColor = Color.black;
		public Direction direction = Direction.DIRECTION_LTOR;
		/**
		 * getDivide reads this field directly and propertyReflection never assigns it, so it keeps
		 * the value set here.
		 */
		public boolean divide = true;
		public QRModel model = QRModel.MODEL2;
		public ErrCorrectLevel eccLevel = ErrCorrectLevel.ERR_MID_LEVEL;
		public QRMask mask = QRMask.MASKAUTO;
		public int qrVersion = 14;
		public byte[] data = null;

		public boolean dummyInput = true;
		/**
		 * A 1-based index into DUMMYDATA_AUTO; the default 1 selects the upper-case alphabet
		 * pattern.
		 */
		public int dummyDataType = 1;
		public String dummyData = null;
		/**
		 * Passed together with the chosen pattern to ArrayUtil.createSeriesOfBytes when dummyInput
		 * is true.
		 */
		public int dummyLength = 300;
		
		public AdjustType adjustType = AdjustType.BARADJUST_DEFAULT;
		public int reserved = 0;
		public int cellWidth = 5;
		public int cellHeight = 5;
		public int correctWidth = 0;
		public int correctHeight = 0;
		public boolean fixedCell = false;
		public boolean dummyCalcSize = true;
		public QrDataDivide dataDivide = QrDataDivide.DATA_AUTO;
		
		/**
		 * Name of the parent QR item; setParentQR(null) stores the empty string here, not null.
		 */
		public String parentQR = "";
		
		public String url = null;
		public Date expire = null;
		
		/**
		 * Names of child QR items in insertion order; addChild allows at most 15 and rejects
		 * duplicates.
		 */
		public String[] childList = new String[0];
		
		/**
		 * Read and written on fo only, never through cd.put.
		 */
		public int fieldNo = 0;
		
		private FormObject() {
		}
	}

	/**
	 * Replaced by a new instance on each initProperties call. getDummyInput, getDummyDataType,
	 * getDummyLength, getFieldNo and getDummyData read it directly, so they see values from the
	 * last propertyReflection.
	 */
	private FormObject fo;
	/**
	 * 分割時のデータ数
	 */
	protected int divideCount;

	/**
	 * 分割シーケンス
	 */
	protected int divideSeq;

	/**
	 * 分割用のデータセットが行われたか
	 */
	private boolean divideDataSet;
	
	/**
	 * データオブジェクトが作成された場合に使用する固定データ
	 */
	private byte[] fixedData;
	
	private transient String dataSave = null;

	/**
	 * フォーム読込時に退避したURL
	 */
	protected transient String formLoadURL = null;

	public static final boolean LPMODE_EXISTANCE = false;

	public Fj3Qr() {
		super();
	}

	/**
	 * Package-private constructor that passes the item name to the superclass.
	 */
	Fj3Qr(String name) {
		super(name);
	}

	public int getVersion() {
		return OBJECT_VERSION;
	}

	public String getObjectType() {
		return OBJECT_TYPE;
	}

	public int getObjectId() {
		return OBJECT_ID;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see jp.co.teldatix.coreports.fj3.object.Fj3Field#isField()
	 */
	public boolean isField() {
		return true;
	}
	
	/*
	 * (非 Javadoc)
	 * 
	 * @see jp.co.teldatix.coreports.fj3.object.Fj3Item#initialize()
	 */
	public void initialize() {
		// The URL saved by urlLoadChange is put back only after super.initialize has run.
		super.initialize();

		// 退避したURLを戻す
		if (formLoadURL != null) {
			setURL(formLoadURL);
		}
	}

	/**
	 * Resets the divide count, sequence and fixed data along with the defaults; divideDataSet is
	 * not reset here.
	 */
	protected void initProperties() {
		fo = new FormObject();
		initProperties(fo);
		
		divideCount = 0;
		divideSeq   = 0;
		fixedData   = null;
	}

	/**
	 * Copies current values back into fo. The fo-only getters and urlLoadChange depend on this
	 * step to see updated values.
	 */
	public void propertyReflection() {
		super.propertyReflection();

		fo.width      = cd.get(WIDTH_ID, fo.width);
		fo.height     = cd.get(HEIGHT_ID, fo.height);
		fo.fillColor  = cd.get(FILLCOLOR_ID, fo.fillColor);
		fo.direction  = (Direction)cd.get(DIRECTION_ID, fo.direction);
		fo.model      = (QRModel)cd.get(MODEL_ID, fo.model);
		fo.eccLevel   = (ErrCorrectLevel)cd.get(ECCLEVEL_ID, fo.eccLevel);
		fo.mask       = (QRMask)cd.get(MASK_ID, fo.mask);
		fo.qrVersion  = cd.get(QRVERSION_ID, fo.qrVersion);
		fo.data       = (byte[])cd.get(DATA_ID, fo.data);
		
		fo.dummyInput = cd.get(DUMMYINPUT_ID, fo.dummyInput);
		fo.dummyDataType = cd.get(DUMMYDATATYPE_ID, fo.dummyDataType);
		fo.dummyData     = cd.get(DUMMYDATA_ID, fo.dummyData);
		fo.dummyLength   = cd.get(DUMMYLENGTH_ID, fo.dummyLength);
		
		fo.adjustType = (AdjustType)cd.get(ADJUSTTYPE_ID, fo.adjustType);
		fo.reserved = cd.get(RESERVED_ID, fo.reserved);
		fo.cellWidth = cd.get(CELLWIDTH_ID, fo.cellWidth);
		fo.cellHeight = cd.get(CELLHEIGHT_ID, fo.cellHeight);
		fo.correctWidth = cd.get(CORRECTWIDTH_ID, fo.correctWidth);
		fo.correctHeight = cd.get(CORRECTHEIGHT_ID, fo.correctHeight);
		fo.fixedCell = cd.get(FIXEDCELL_ID, fo.fixedCell);
		
		fo.dummyCalcSize = cd.get(DUMMYCALCSIZE_ID, fo.dummyCalcSize);
		fo.dataDivide = (QrDataDivide)cd.get(DATADIVIDE_ID, fo.dataDivide);
		fo.parentQR = cd.get(PARENTQR_ID, fo.parentQR);
		
		fo.fieldNo    = cd.get(FIELDNO_ID, fo.fieldNo);
		
		fo.url = cd.get(URL_ID, fo.url);
		fo.expire = cd.get(EXPIRE_ID, fo.expire);
		
		fo.childList = cd.get(CHILDLIST_ID, fo.childList);
	}

	// --- パラメータ

	public int getChildCount() {
		// Only an item that divides has children; a null list counts as zero.
		if (!getDivide()) {
			throw new UnsupportedMethodException(this, "getDivide"); //$NON-NLS-1$
		}

		String[] list = cd.get(CHILDLIST_ID, fo.childList);
		return list == null ? 0 : list.length;
	}

	public Fj3Qr getChild(int index) {
		// getChildName has already rejected indexes out of range, so this check only catches a
		// stored null or empty name.
		String name = getChildName(index);
		if (name == null || "".equals(name)) { //$NON-NLS-1$
			throw new IndexOutOfBoundsException();
		}

		return (Fj3Qr)getLiveForm().getItem(name);
	}
	
	/**
	 * True whenever the stored parent name resolves to an item through getParentQR.
	 */
	public boolean hasParent() {
		if (getParentQR() != null) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Checks run in this order: this item divides, the name is new, fewer than 15 children exist,
	 * the item is a Fj3Qr, it has no parent, and it does not divide itself. Only after all of them
	 * pass is the list written and the child linked.
	 */
	public void addChild(String name) {
		if (!getDivide()) {
			throw new UnsupportedMethodException(this, "addChild"); //$NON-NLS-1$
		}

		// Copied into an ArrayList because the list from Arrays.asList has a fixed size and cannot
		// take add or remove.
		List list = new ArrayList(Arrays.asList(cd.get(CHILDLIST_ID, fo.childList)));
		
		if (list.contains(name)) {
			// 既に存在している
			throw new IllegalArgumentException("Child: " + name); //$NON-NLS-1$
		}
		
		// Example: with 14 names the new child becomes the 15th; with 15 names the call throws.
		if (list.size() >= 15) {
			throw new Fj3Exception(MESSAGE_MAX_DIVIDE_COUNT_IS_16);
		}
		
		Fj3Item item = getLiveForm().getItem(name);
		if (!(item instanceof Fj3Qr)) {
			// QRじゃない
			throw new IllegalArgumentException("Child: " + name); //$NON-NLS-1$
		}
		Fj3Qr child = (Fj3Qr)item;
		
		if (child.getParentQR() != null) {
			// 既に子供
			throw new IllegalArgumentException("Child: " + name); //$NON-NLS-1$
		}
		
		// A child that divides is refused, so the parent/child structure stays one level deep.
		if (child.getDivide()) {
			// 自分自身も子供を持ってる
			throw new IllegalArgumentException("Child:" + name); //$NON-NLS-1$
		}
		
		list.add(name);
		cd.put(CHILDLIST_ID, (String[])list.toArray(new String[list.size()]));
		
		// The child stores this item's name as its parent, so the link is kept on both sides.
		child.setParentQR(this);
	}

	/**
	 * Unlike addChild, this does not check getDivide. The cast assumes the name still resolves to
	 * a Fj3Qr in the live form.
	 */
	public void removeChild(String name) {
		List list = new ArrayList(Arrays.asList(cd.get(CHILDLIST_ID, fo.childList))); 
		
		if (!list.contains(name)) {
			// 存在してない
			throw new IllegalArgumentException("Child: " + name); //$NON-NLS-1$
		}
		
		Fj3Qr child = (Fj3Qr)getLiveForm().getItem(name);
		child.setParentQR(null);
		
		// remove(Object) drops the first match; names are unique because addChild rejects
		// duplicates.
		list.remove(name);
		cd.put(CHILDLIST_ID, (String[])list.toArray(new String[list.size()]));
	}

	public void removeAllChild() {
		// Each child's parent link is cleared first, and then the list is emptied in one write.
		String[] children = cd.get(CHILDLIST_ID, fo.childList);
		for (int i=0; i<children.length; i++) {
			Fj3Qr child = (Fj3Qr)getLiveForm().getItem(children[i]);
			child.setParentQR(null);
		}
		cd.put(CHILDLIST_ID, new String[]{});
	}

	public int getDivideCount() {
		return divideCount;
	}
	
	public void setDivideCount(int count) {
		divideCount = count;
	}
	
	public int getDivideSeq() {
		return divideSeq;
	}
	
	public void setDivideSeq(int seq) {
		divideSeq = seq;
	}
	
	public boolean getDivideDataSet() {
		return divideDataSet;
	}
	
	public void setDivideDataSet(boolean b) {
		divideDataSet = b;
	}
	
	public byte[] getFixedData() {
		return fixedData;
	}
	
	public void setFixedData(byte[] data) {
		fixedData = data;
	}
	
	/**
	 * Removes the stored payload and clears the default as well, so getData returns null until new
	 * data is set.
	 */
	public void clearField() {
		cd.remove(DATA_ID);
		fo.data = null;
	}
	
	public int getFixedCellValue() {
		// Returns 1 when cells are fixed and 2 otherwise; it reads fo, not cd.get(FIXEDCELL_ID,
		// ...) as getFixedCell does.
		return fo.fixedCell ? 1 : 2;
	}

	/**
	 * Moves the start point so the item keeps the same box when its direction changes. The old
	 * start is first turned back into a common base point, then the new direction's offset is
	 * added. Example: w = h = 20, an old RTOL start of (100, 80) gives base (80, 60), and a new
	 * DTOU direction stores start (80, 80). A direction that matches none of the four cases leaves
	 * the base at (0, 0) or writes nothing.
	 */
	private void changeRotate(Direction oldDirection, Direction newDirection, int oldStartX, int oldStartY) {
		// 初期位置変換
		int x = 0, y = 0;
		// Width and height are read in internal units without getUnit conversion, the same units
		// as the start coordinates.
		int w = cd.get(WIDTH_ID, fo.width);
		int h = cd.get(HEIGHT_ID, fo.height);
		if (oldDirection.equals(Direction.DIRECTION_LTOR)) {
			x = oldStartX;
			y = oldStartY;
		} else if (oldDirection.equals(Direction.DIRECTION_RTOL)) {
			x = oldStartX - w;
			y = oldStartY - h;
		} else if (oldDirection.equals(Direction.DIRECTION_DTOU)) {
			x = oldStartX;
			y = oldStartY - w;
		} else if (oldDirection.equals(Direction.DIRECTION_UTOD)) {
			x = oldStartX - h;
			y = oldStartY;
		}
		if (newDirection.equals(Direction.DIRECTION_LTOR)) {
			cd.put(STARTX_ID, x);
			cd.put(STARTY_ID, y);
		} else if (newDirection.equals(Direction.DIRECTION_RTOL)) {
			cd.put(STARTX_ID, x + w);
			cd.put(STARTY_ID, y + h);
		} else if (newDirection.equals(Direction.DIRECTION_DTOU)) {
			cd.put(STARTX_ID, x);
			cd.put(STARTY_ID, y + w);
		} else if (newDirection.equals(Direction.DIRECTION_UTOD)) {
			cd.put(STARTX_ID, x + h);
			cd.put(STARTY_ID, y);
		}
	}

	/**
	 * Items that divide and items without a parent always accept data. A child accepts data only
	 * when its parent's mode is DATA_ONE_BY_ONE; getDataDivide throws if that parent does not
	 * divide.
	 */
	public boolean canSetData() {
		if (getDivide()) {
			return true;
		}

		Fj3Qr parent = getParentQR();
		if (parent == null) {
			return true;
		}

		return parent.getDataDivide().equals(QrDataDivide.DATA_ONE_BY_ONE);
	}

	private String getChildName(int index) {
		// 分割のみ
		if (!getDivide()) {
			throw new UnsupportedMethodException(this, "getChildName"); //$NON-NLS-1$
		}

		String[] childList = cd.get(CHILDLIST_ID, fo.childList);

		if (index < 0 || index >= childList.length) {
			throw new IndexOutOfBoundsException("index: " + index); //$NON-NLS-1$
		}
		return childList[index];
	}
	
	// 非適用項目
	
	/* (非 Javadoc)
	 * @see jp.co.teldatix.coreports.fj3.object.Fj3Item#getTransparent()
	 */
	public boolean getTransparent() {
		// Transparency and background colour do not apply to this item, so both getters and
		// setters throw.
		throw new UnsupportedMethodException(this, "getTransparent"); //$NON-NLS-1$
	}

	/* (非 Javadoc)
	 * @see jp.co.teldatix.coreports.fj3.object.Fj3Item#setTransparent(boolean)
	 */
	public void setTransparent(boolean trans) {
		throw new UnsupportedMethodException(this, "setTransparent"); //$NON-NLS-1$
	}

	/* (非 Javadoc)
	 * @see jp.co.teldatix.coreports.fj3.object.Fj3Item#getBackColor()
	 */
	public Color getBackColor() {
		throw new UnsupportedMethodException(this, "getBackColor"); //$NON-NLS-1$
	}
	
	/* (非 Javadoc)
	 * @see jp.co.teldatix.coreports.fj3.object.Fj3Item#setBackColor(java.awt.Color)
	 */
	public void setBackColor(Color color) {
		throw new UnsupportedMethodException(this, "setBackColor"); //$NON-NLS-1$
	}
	
	/**
	 * オブジェクトの幅を返します。
	 * @return	幅
	 */
	public int getWidth() {
		int w = cd.get(WIDTH_ID, fo.width);
		
		// Stored values are internal units; in2out converts them to the form's output unit.
		return getUnit().in2out(w);
	}
	
	/**
	 * オブジェクトの幅を設定します。
	 * @param width	幅
	 */
	public void setWidth(int width) {
		Unit unit = getUnit();
		
		// Width and height are set to the same value, so the item stays square; setHeight does the
		// same.
		cd.put(WIDTH_ID, unit.out2in(width));
		cd.put(HEIGHT_ID, unit.out2in(width));
	}
	
	/**
	 * オブジェクトの高さを返します。
	 * @return	高さ
	 */
	public int getHeight() {
		int h = cd.get(HEIGHT_ID, fo.height);
		
		return getUnit().in2out(h);
	}
	
	/**
	 * オブジェクトの高さを設定します。
	 * @param height	高さ
	 */
	public void setHeight(int height) {
		Unit unit = getUnit();
		
		cd.put(HEIGHT_ID, unit.out2in(height));
		cd.put(WIDTH_ID, unit.out2in(height));
	}

	/**
	 * QR コードの各モジュールの色を取得します
	 * 
	 * @return QR コードの各モジュールの色
	 */
	public Color getBarcodeColor() {
		return cd.get(FILLCOLOR_ID, fo.fillColor);
	}

	/**
	 * QR コードの各モジュールの色を設定します
	 * 
	 * @param color QR コードの各モジュールの色
	 */
	public void setBarcodeColor(Color color) {
		if (color == null) {
			throw new IllegalArgumentException("BarcodeColor: null"); //$NON-NLS-1$
		}

		cd.put(FILLCOLOR_ID, color);
	}

	/**
	 * 回転方向を取得します
	 * 
	 * @return 回転方向
	 */
	public Direction getDirection() {
		return (Direction)cd.get(DIRECTION_ID, fo.direction);
	}
	
	/**
	 * 回転方向を設定します
	 * 
	 * @param direction 回転方向
	 */
	public void setDirection(Direction direction) {
		if (direction == null) {
			throw new IllegalArgumentException("Direction: null"); //$NON-NLS-1$
		}

		// 方向変換のケース
		Direction oldDirection = (Direction)cd.get(DIRECTION_ID, fo.direction);
		int x = cd.get(STARTX_ID, fo.startX);
		int y = cd.get(STARTY_ID, fo.startY);
		
		// 方向設定
		cd.put(DIRECTION_ID, direction);
		
		// 回転座標調整
		changeRotate(oldDirection, direction, x, y);
	}

	/**
	 * データ分割を行う場合にTRUE
	 * 
	 * @return データ分割を行う場合にTRUE
	 */
	public boolean getDivide() {
		return fo.divide;
	}

	/**
	 * QRコードのモデルを取得します
	 * 
	 * @return QRコードのモデル
	 */
	public QRModel getModel() {
		return (QRModel)cd.get(MODEL_ID, fo.model);
	}

	/**
	 * 誤り訂正レベルを取得します
	 * 
	 * @return 誤り訂正レベル
	 */
	public ErrCorrectLevel getEccLevel() {
		return (ErrCorrectLevel)cd.get(ECCLEVEL_ID, fo.eccLevel);
	}

	/**
	 * 誤り訂正レベルを設定します
	 * 
	 * @param eccLevel 誤り訂正レベル
	 */
	public void setEccLevel(ErrCorrectLevel eccLevel) {
		if (eccLevel == null) {
			throw new IllegalArgumentException("EccLevel: null"); //$NON-NLS-1$
		}

		cd.put(ECCLEVEL_ID, eccLevel);
	}
	
	/**
	 * マスクを取得します
	 * 
	 * @return マスク
	 */
	public QRMask getMask() {
		return (QRMask)cd.get(MASK_ID, fo.mask);
	}

	/**
	 * QRコードのバージョンを取得します
	 * 
	 * @return QRコードのバージョン
	 */
	public int getQRVersion() {
		return cd.get(QRVERSION_ID, fo.qrVersion);
	}
	
	/**
	 * 実行時にオプションで与えられたデータを返します。
	 * 
	 * @return オプションの値
	 */
	public byte[] getData() {
		byte[] b = (byte[])cd.get(DATA_ID, fo.data);
		// Returns a clone, so changes to the returned array do not reach the stored value.
		return b == null ? null : (byte[])b.clone();
	}

	/**
	 * オプションの値を設定します。
	 * 
	 * @param value	オプションの値
	 */
	public void setData(byte[] value) {
		// This overload does not call canSetData, unlike the stream and file overloads and
		// setText.
		cd.put(DATA_ID, value);
	}

	/**
	 * オプションの値を設定します。
	 * 
	 * @param is	オプションの値
	 * @throws IOException 変換時に入出力エラーが発生した場合
	 */
	public void setData(InputStream is) throws IOException {
		if (!canSetData()) {
			throw new UnsupportedMethodException(this, "setData"); //$NON-NLS-1$
		}

		byte[] b = Convert.fromInputStreamToByteArray(is);
		setData(b);
	}

	/**
	 * データを読み込むファイルを設定します。
	 * 
	 * @param fileName ファイル名
	 * @param encoding エンコード
	 * @throws IOException 入出力エラー
	 */
	public void loadDataFile(String fileName, String encoding)
			throws IOException {
		if (!canSetData()) {
			throw new UnsupportedMethodException(this, "loadDataFile"); //$NON-NLS-1$
		}

		// A null or empty file name removes the payload instead of loading anything.
		if (StringUtil.isNullOrEmpty(fileName)) {
			cd.remove(DATA_ID);
		} else {
			byte[] bytes;
			// Without an encoding the file bytes are used as they are. With one, the text is
			// decoded with that encoding and re-encoded as Shift_JIS. For example, a UTF-8 text
			// file ends up as Shift_JIS bytes.
			if (StringUtil.isNullOrEmpty(encoding)) {
				bytes = getLiveForm().getFileManager().getBinaryFileData(
						fileName);
			} else {
				String text = getLiveForm().getFileManager().getStringFileData(
						fileName, encoding);
				bytes = text.getBytes("Shift_JIS"); //$NON-NLS-1$
			}

			setData(bytes);
		}
	}

	/**
	 * バーコード自動調整の方法を返します。
	 * 
	 * @return	バーコード自動調整の方法
	 */
	public AdjustType getAdjustType() {
		return (AdjustType)cd.get(ADJUSTTYPE_ID, fo.adjustType);
	}
	
	/**
	 * バーコード自動調整の方法を設定します。
	 * @param type	バーコード自動調整の方法
	 */
	public void setAdjustType(AdjustType type) {
		if (type == null) {
			throw new IllegalArgumentException("AdjustType: null"); //$NON-NLS-1$
		}
		// Only BARADJUST_DEFAULT and BARADJUST_OUTPUT are accepted; any other AdjustType is
		// rejected.
		if (!type.equals(AdjustType.BARADJUST_DEFAULT) && !type.equals(AdjustType.BARADJUST_OUTPUT)) {
			throw new IllegalArgumentException("AdjustType: " + type); //$NON-NLS-1$
		}

		cd.put(ADJUSTTYPE_ID, type);
	}

	/**
	 * セルの高さを取得します
	 * 
	 * @return セルの高さ
	 */
	public int getCellHeight() {
		return cd.get(CELLHEIGHT_ID, fo.cellHeight);
	}

	/**
	 * セルの高さを設定します
	 * 
	 * @param value セルの高さ
	 */
	public void setCellHeight(int value) {
		// Zero is allowed; only negative sizes are rejected. The same holds for setCellWidth.
		if (value < 0) {
			throw new IllegalArgumentException("CellHeight: " + value); //$NON-NLS-1$
		}

		cd.put(CELLHEIGHT_ID, value);
	}

	/**
	 * セルの幅を取得します
	 * 
	 * @return セルの幅
	 */
	public int getCellWidth() {
		return cd.get(CELLWIDTH_ID, fo.cellWidth);
	}

	/**
	 * セルの幅を設定します
	 * 
	 * @param value セルの幅
	 */
	public void setCellWidth(int value) {
		if (value < 0) {
			throw new IllegalArgumentException("CellWidth: " + value); //$NON-NLS-1$
		}

		cd.put(CELLWIDTH_ID, value);
	}

	public int getCorrectHeight() {
		return cd.get(CORRECTHEIGHT_ID, fo.correctHeight);
	}
	
	public void setCorrectHeight(int value) {
		// Accepts 0 to 99 inclusive; 100 or -1 throws. setCorrectWidth uses the same range.
		if (value < 0 || value > 99) {
			throw new IllegalArgumentException("CorrectHeight: " + value); //$NON-NLS-1$
		}
		
		cd.put(CORRECTHEIGHT_ID, value);
	}

	public int getCorrectWidth() {
		return cd.get(CORRECTWIDTH_ID, fo.correctWidth);
	}
	
	public void setCorrectWidth(int value) {
		if (value < 0 || value > 99) {
			throw new IllegalArgumentException("CorrectWidth: " + value); //$NON-NLS-1$
		}
		
		cd.put(CORRECTWIDTH_ID, value);
	}

	/**
	 * ダミーデータを使ってサイズ計算するか
	 * 
	 * @return ダミーデータを使ってサイズ計算する場合にTRUE
	 */
	public boolean getDummyCalcSize() {
		return cd.get(DUMMYCALCSIZE_ID, fo.dummyCalcSize);
	}

	/**
	 * モジュールの大きさを固定する
	 * 
	 * @return モジュールの大きさを固定する場合にTRUE
	 */
	public boolean getFixedCell() {
		return cd.get(FIXEDCELL_ID, fo.fixedCell);
	}

	public QrDataDivide getDataDivide() {
		if (!getDivide()) {
			throw new UnsupportedMethodException(this, "getDataDivide"); //$NON-NLS-1$
		}

		return (QrDataDivide)cd.get(DATADIVIDE_ID, fo.dataDivide);
	}
	
	public void setDataDivide(QrDataDivide value) {
		// Null is checked before the divide flag, so a null value gives IllegalArgumentException
		// even on an item that does not divide.
		if (value == null) {
			throw new IllegalArgumentException("DataDivide: null"); //$NON-NLS-1$
		}

		if (!getDivide()) {
			throw new UnsupportedMethodException(this, "setDataDivide"); //$NON-NLS-1$
		}

		cd.put(DATADIVIDE_ID, value);
	}

	/**
	 * QRコードを生成するためのQuick Response略号のデータを取り込むためのURLを設定します
	 * 
	 * @param url URL
	 */
	public void setURL(String url) {
		// Accepts null and the empty string. outputBefore treats null as no URL and the empty
		// string as already fetched.
		cd.put(URL_ID, url);
	}

	/**
	 * QRコードを生成するためのQuick Response略号のデータを取り込むためのURLを取得します
	 * 
	 * @return URL
	 */
	public String getURL() {
		return (String)cd.get(URL_ID, fo.url);
	}
	
	public Date getExpire() {
		return (Date)cd.get(EXPIRE_ID, fo.expire);
	}
	
	public boolean getDummyInput() {
		return fo.dummyInput;
	}
	
	public int getDummyDataType() {
		return fo.dummyDataType;
	}
	
	public byte[] getDummyData() {
		if (fo.dummyInput) {
			// The pattern for types 1 to 4 and dummyLength are passed to
			// ArrayUtil.createSeriesOfBytes; any other type falls outside the four-entry table.
			return ArrayUtil.createSeriesOfBytes(DUMMYDATA_AUTO[fo.dummyDataType-1], fo.dummyLength);
		} else {
			// 直入力の場合
			if (!StringUtil.isNullOrEmpty(fo.dummyData)) {
				try {
					return fo.dummyData.getBytes("Shift_JIS"); //$NON-NLS-1$
				}
				catch (UnsupportedEncodingException e) {
					// 無視
				}
			}
			
			return new byte[0];
		}
	}
	
	public int getDummyLength() {
		return fo.dummyLength;
	}

	public int getReserved() {
		return cd.get(RESERVED_ID, fo.reserved);
	}

	public Fj3Qr getParentQR() {
		String name = cd.get(PARENTQR_ID, fo.parentQR);

		// A null name gives null. Any other name, including the empty one that setParentQR(null)
		// stores, is looked up in the live form.
		return name == null ? null : (Fj3Qr)getLiveForm().getItem(name);
	}
	
	public void setParentQR(Fj3Qr qr) {
		cd.put(PARENTQR_ID, qr == null ? "" : qr.getName()); //$NON-NLS-1$
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see jp.co.teldatix.coreports.fj3.object.Fj3Item#outputBefore()
	 */
	public void outputBefore() {
		// Skips the fetch when there is no URL, when the URL is the empty string, or when the live
		// form does not embed URLs. Otherwise it downloads the bytes, stores them with setData
		// (which skips canSetData) and removes the URL, so a later call does not fetch again.
		super.outputBefore();

		// URLが設定された場合、データを取得する
		String url = getURL();
		if (url != null) {
			if (url.equals("")) { //$NON-NLS-1$
				// 常に「取得済み」とする
				return;
			}
			
			if (getLiveForm().isURLEmbed() == false) {
				// URLを展開しないモード
				return;
			}

			try {
				byte[] b = IoUtil.getBinaryFileData(url);
				setData(b);
			} catch (Exception e) {
				// Any failure, including one from setData, is rethrown as Fj3Exception together
				// with the URL.
				throw new Fj3Exception(url, e);
			}

			cd.remove(URL_ID);
		}
	}

	public String getText() {
		byte[] b = getData();
		// Payloads of two bytes or fewer, and a null payload, give "". For example, three bytes
		// are converted and two bytes are not.
		if (b != null && b.length > 2) {
			return Convert.fromByteArrayToString(b);
		} else {
			return ""; //$NON-NLS-1$
		}
	}

	public void setText(String value) {
		setData(Convert.fromStringToByteArray(value));
	}

	public int getFieldNo() {
		return fo.fieldNo;
	}
	
	public void setFieldNo(int no) {
		// Only fo changes here, and propertyReflection later reassigns fo.fieldNo from
		// cd.get(FIELDNO_ID, ...).
		fo.fieldNo = no;
	}

	public void urlLoadChange() {
		// A non-empty URL loaded into fo is moved to formLoadURL and into cd, and fo.url is
		// cleared. initialize later applies formLoadURL again.
		if (!StringUtil.isNullOrEmpty(fo.url)) {
			formLoadURL = fo.url;
			setURL(fo.url);
			fo.url = null;
		}
	}
	
	public void reflectDummyData() {
		// Does nothing for a child whose parent does not use one-by-one data. An empty dummy
		// result also leaves the existing payload unchanged.
		if (!canSetData()) {
			return;
		}
		
		byte[] dummyData = getDummyData();
		if (dummyData != null && dummyData.length > 0) {
			setData(dummyData);
		}
	}
}
