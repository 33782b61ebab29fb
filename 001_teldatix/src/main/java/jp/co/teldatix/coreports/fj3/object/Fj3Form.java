/*
 * Holds the root of a Form, Layer, Item hierarchy: the form is its own parent and owns the layer
 * list, a by-name collection of every registered item, a sub-list of field items, font entries,
 * listeners and creation-order position records. Form properties are read through cd.get with the
 * matching FormObject field as fallback and written with cd.put. propertyReflection copies the
 * current values into fo and then into every layer. initProperties creates fo and all collections,
 * so it must have run before any other method, and close nulls them again. Printing is delegated
 * to registered FormListeners, and a non-null documentUnit switches the form into document mode,
 * where most setters throw.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;

import jp.co.teldatix.coreports.fj3.FileManager;
import jp.co.teldatix.coreports.fj3.Fj3DateFormat;
import jp.co.teldatix.coreports.fj3.Fj3Exception;
import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.constants.FormNo;
import jp.co.teldatix.coreports.fj3.constants.Orientation;
import jp.co.teldatix.coreports.fj3.constants.Unit;

/**
 * 帳票フォームクラス<br>
 * フォーム, レイヤー, アイテムから構成される<br>
 * オブジェクト階層:<br>
 *  - Form<br>
 *      - Layer<br>
 *          - Item
 */
public final class Fj3Form extends Fj3Base implements Fj3Parent {

    /**
     * オブジェクトバージョン
     */
    public static final int OBJECT_VERSION = 2;

    /**
     * オブジェクトタイプ
     */
    public static final String OBJECT_TYPE = "Form";

    /**
     * オブジェクトID
     */
    public static final int OBJECT_ID = 200;

    /**
     * フォーム識別文字列
     */
    public static final String FORM_IDENTITY = "ReportsStation Form";

    // ------------------------------------------------------------------

    /**
     * デフォルトの禁則文字列
     */
    private static final String DEFAULT_KINSOKU_STRING =
        ")" + // U+0029
        "," + // U+002C
        "." + // U+002E
        ">" + // U+003E
        "]" + // U+005D
        "}" + // U+007D
        "｡" + // U+FF61
        "｣" + // U+FF63
        "､" + // U+FF64
        "ｧ" + // U+FF67
        "ｨ" + // U+FF68
        "ｩ" + // U+FF69
        "ｪ" + // U+FF6A
        "ｫ" + // U+FF6B
        "ｬ" + // U+FF6C
        "ｭ" + // U+FF6D
        "ｮ" + // U+FF6E
        "ｯ" + // U+FF6F
        "ｰ" + // U+FF70
        "ﾞ" + // U+FF9E
        "ﾟ" + // U+FF9F
        "、" + // U+3001
        "。" + // U+3002
        "，" + // U+FF0C
        "．" + // U+FF0E
        "・" + // U+30FB
        "：" + // U+FF1A
        "；" + // U+FF1B
        "？" + // U+FF1F
        "！" + // U+FF01
        "゛" + // U+309B
        "゜" + // U+309C
        "ヽ" + // U+30FD
        "ヾ" + // U+30FE
        "ゝ" + // U+309D
        "ゞ" + // U+309E
        "〃" + // U+3003
        "々" + // U+3005
        "ー" + // U+30FC
        "’" + // U+2019
        "”" + // U+201D
        "）" + // U+FF09
        "〕" + // U+3015
        "］" + // U+FF3D
        "｝" + // U+FF5D
        "〉" + // U+3009
        "》" + // U+300B
        "」" + // U+300D
        "』" + // U+300F
        "】" + // U+3011
        "ぁ" + // U+3041
        "ぃ" + // U+3043
        "ぅ" + // U+3045
        "ぇ" + // U+3047
        "ぉ" + // U+3049
        "っ" + // U+3063
        "ゃ" + // U+3083
        "ゅ" + // U+3085
        "ょ" + // U+3087
        "ゎ" + // U+308E
        "ァ" + // U+30A1
        "ィ" + // U+30A3
        "ゥ" + // U+30A5
        "ェ" + // U+30A7
        "ォ" + // U+30A9
        "ッ" + // U+30C3
        "ャ" + // U+30E3
        "ュ" + // U+30E5
        "ョ" + // U+30E7
        "ヮ" + // U+30EE
        "ヵ" + // U+30F5
        "ヶ";  // U+30F6
        
    /**
     * ID定数定義(プロパティリストキーID)
     */
    public static final Integer FORMNAME_ID = new Integer(500);
    /**
     * Keys passed to cd.get and cd.put for form properties. Each getter pairs its key with the
     * matching FormObject field (or the transient offset) as the fallback, so a key that was never
     * put yields the FormObject default.
     */
    public static final Integer FORMNO_ID = new Integer(501);
    public static final Integer FORMSIZEX_ID = new Integer(502);
    public static final Integer FORMSIZEY_ID = new Integer(503);
    public static final Integer MARGINLEFT_ID = new Integer(504);
    public static final Integer MARGINTOP_ID = new Integer(505);
    public static final Integer MARGINRIGHT_ID = new Integer(506);
    public static final Integer MARGINBOTTOM_ID = new Integer(507);
    public static final Integer ORIENTATION_ID = new Integer(510);
    public static final Integer AUTHOR_ID = new Integer(511);
    public static final Integer CONTENTS_ID = new Integer(512);
    public static final Integer CREATETIME_ID = new Integer(513);
    public static final Integer UPDATETIME_ID = new Integer(514);
    public static final Integer UPDATEREVISION_ID = new Integer(515);
    public static final Integer FORMVERSION_ID = new Integer(516);
    public static final Integer KINSOKU_ID = new Integer(517);
    public static final Integer PAPERUNIT_ID = new Integer(521);
    public static final Integer OBJECTUNIT_ID = new Integer(522);
    public static final Integer OFFSETX_ID = new Integer(523);
    public static final Integer OFFSETY_ID = new Integer(524);
    /**
     * Unlike the keys above, this one is not in the 5xx range, and it is only read in
     * propertyReflection, with fo.lock as the fallback.
     */
    public static final Integer LOCK_ID = new Integer(3129);

    // ------------------------------------------------------------------

    /**
     * 内部オブジェクトタイプ名
     */
    private static final String INNER_LAYER = "Layer";

    // ------------------------------------------------------------------

    /**
     * フォームオブジェクト定義
     */
    public static class FormObject extends Fj3Base.FormObject {
        /**
         * Default paper dimensions come from the A4 entry of FormNo, in the form's internal units,
         * and match the default formNo below.
         */
        public int formSizeX = FormNo.PAPER_NO_A4.getWidth();
        public int formSizeY = FormNo.PAPER_NO_A4.getHeigt();
        /**
         * Margins start at zero in internal units; the margin getters convert them with
         * getUnit().in2out on the way out.
         */
        public int marginLeft = 0;
        public int marginTop = 0;
        public int marginRight = 0;
        public int marginBottom = 0;
        public Orientation orientation = Orientation.ORIENT_VERTICAL;
        public String author = "";
        public String contents = "";
        /**
         * Both timestamps are taken when the FormObject is constructed, so a new form reports its
         * creation moment until a CREATETIME_ID or UPDATETIME_ID value is put.
         */
        public Date createTime = new Date();
        public Date updateTime = new Date();
        public int updateRevision = 0;
        public String formVersion = "";
        /**
         * Starts from the fixed character list above; setKinsokuString overrides it through cd
         * without touching this field until propertyReflection runs.
         */
        public String kinsoku = DEFAULT_KINSOKU_STRING;
        public FormNo formNo = FormNo.PAPER_NO_A4;
        /**
         * Paper and object units both default to millimetres; the paper unit is the one the size
         * and margin setters convert with.
         */
        public Unit paperUnit = Unit.UNIT_MM;
        public Unit objectUnit = Unit.UNIT_MM;
        public boolean lock = false;

        /**
         * Private, so only Fj3Form can create the instance; initProperties does so once per
         * initialisation.
         */
        private FormObject() {}

    } // end of - class FormObject

    /**
     * 位置保存エントリー
     */
    public static class PositionEntry {
        /**
         * Caller-supplied key given to positionSave; the form stores it and never interprets it.
         */
        public int key;
        /**
         * Global creation order across both position lists, starting at 1 after each initialize.
         */
        public int seq;
        public Fj3Item item;

        private PositionEntry(int key, int seq, Fj3Item item) {
            this.key = key;
            this.seq = seq;
            this.item = item;
        }
    }

    // ------------------------------------------------------------------

    /**
     * 製品情報メモ (32bit)
     */
    public int productFlg;  // 0x1=trial
    // **** Not Save ****
    /**
     * 文書単位 (動的帳票の場合の単位)
     */
    public transient Unit documentUnit = null;
    /**
     * オフセットX
     */
    public transient int offsetX;
    /**
     * オフセットY
     */
    public transient int offsetY;

    /**
     * 印刷スケール
     */
    private Short scale = null;

    /**
     * 画像等のデータ部分をURLで保存する。
     * デフォルトtrue
     */
    private boolean urlEmbed;
    
    /**
     * フォーム固有情報
     */
    private Fj3Form.FormObject fo;

    /**
     * アクティブレイヤー
     */
    private Fj3Layer activeLayer;

    /**
     * フォームオブジェクトリスト (objectName: 種類ごとの既定名連番)
     */
    private Map objectName;
    /**
     * Every item registered through addItem, looked up by index or by name; layers are kept
     * separately in layerList and are not part of this list.
     */
    private ChildList objectList;
    /**
     * Subset of objectList holding only items whose isField() was true when added; getField and
     * reflectDummyData cast every entry to Fj3Field, so only Fj3Field instances may end up here.
     */
    private ArrayList fieldList;

    /**
     * レイヤーリスト
     */
    private ChildList layerList;

    /**
     * フォント情報リスト
     */
    private List fontList;

    // ------------------------------------------------------------------

    /**
     * イベントリスナー (Event)
     */
    private Vector evt = null;

    // ------------------------------------------------------------------

    /**
     * アイテムファクトリ
     */
    private ItemFactory itemFactory;

    /**
     * ファイルマネージャ
     */
    private FileManager fileManager;

    /**
     * シンプルな日付フォーマットクラス
     */
    private Fj3DateFormat dateFormat = new Fj3DateFormat();

    // ------------------------------------------------------------------

    // for OBJECTPOS
    private Vector itemPosition;
    /**
     * Position records for objects whose type is "Layer"; itemPosition holds all other types. Both
     * keep insertion order because positionSave only appends.
     */
    private Vector layerPosition;
    /**
     * Shared counter for both position lists, so sequence numbers interleave layers and items in
     * one order.
     */
    private int positionSeq;

    // ------------------------------------------------------------------

    /**
     * デフォルトコンストラクタ
     */
    public Fj3Form() {
        // Writes to fo directly, so fo must already exist here; initProperties is what creates it.
        fo.name = "";
    }

    /**
     * 名前指定のコンストラクタ
     */
    Fj3Form(String name) {
        // Package-private, so only classes in this package can create a named form.
        super(name);
    }

    // ------------------------------------------------------------------

    /* @see Fj3Base#getVersion() */
    public int getVersion() {
        return OBJECT_VERSION;
    }

    /* @see Fj3Base#getObjectType() */
    public String getObjectType() {
        return OBJECT_TYPE;
    }

    /* @see Fj3Base#getObjectId() */
    public int getObjectId() {
        return OBJECT_ID;
    }

    /* @see Fj3Base#getLiveForm() */
    public Fj3Form getLiveForm() {
        // The form is the top of the hierarchy, so it is its own live form and its own parent.
        return this;
    }

    public Fj3Parent getParent() {
        return this;
    }

    /* @see Fj3Base#initialize() */
    public void initialize() {
        // Resets the base state first, then each layer in creation order, then the per-run
        // position records and the print scale; the collections themselves and their contents are
        // kept.
        super.initialize();
        for (Iterator it = layerListIterator(); it.hasNext();) {
            Fj3Layer layer = (Fj3Layer)it.next();
            layer.initialize();
        }
        itemPosition.clear();
        layerPosition.clear();
        // Restarting at 0 makes the next positionSave hand out seq 1 again.
        positionSeq = 0;
        scale = null;
    }

    // ------------------------------------------------------------------
    // Initialize / Clear

    /* @see Fj3Base#initProperties() */
    protected void initProperties() {
        // A fresh FormObject holds all defaults, and passing it to the base class lets cd.get fall
        // back to these defaults.
        fo = new Fj3Form.FormObject();
        super.initProperties(fo);
        // The form is its own parent, matching getParent; addLayer sets each layer's parent to
        // this form.
        parent = this;
        // Bit 0 of productFlg is therefore already set after initialisation, the same bit that
        // markAsTrial sets.
        productFlg = 1;
        offsetX = 0;
        offsetY = 0;
        scale = null;
        // URL saving of image data is on by default and stays on until setURLEmbed(false).
        urlEmbed = true;
        activeLayer = null;
        // create object list
        objectList = new ChildList();
        fieldList = new ArrayList();
        objectName = new HashMap();
        layerList = new ChildList();
        fontList = new LinkedList();

        itemPosition = new Vector();
        layerPosition = new Vector();

        // The lists were just created, so these clears leave them empty as they already were.
        objectList.clear();
        layerList.clear();
        fontList.clear();
    }

    /* @see Fj3Base#propertyReflection() */
    public void propertyReflection() {
        // Copies the current cd value (or the existing field value when none was put) into each fo
        // field, so fo reflects the property state before the layers do the same.
        fo.name = cd.get(FORMNAME_ID, fo.name);
        fo.formNo = (FormNo)cd.get(FORMNO_ID, fo.formNo);
        fo.formSizeX = cd.get(FORMSIZEX_ID, fo.formSizeX);
        fo.formSizeY = cd.get(FORMSIZEY_ID, fo.formSizeY);
        fo.marginLeft = cd.get(MARGINLEFT_ID, fo.marginLeft);
        fo.marginTop = cd.get(MARGINTOP_ID, fo.marginTop);
        fo.marginRight = cd.get(MARGINRIGHT_ID, fo.marginRight);
        fo.marginBottom = cd.get(MARGINBOTTOM_ID, fo.marginBottom);
        fo.orientation = (Orientation)cd.get(ORIENTATION_ID, fo.orientation);
        fo.author = cd.get(AUTHOR_ID, fo.author);
        fo.contents = cd.get(CONTENTS_ID, fo.contents);
        fo.createTime = cd.get(CREATETIME_ID, fo.createTime);
        fo.updateTime = cd.get(UPDATETIME_ID, fo.updateTime);
        fo.updateRevision = cd.get(UPDATEREVISION_ID, fo.updateRevision);
        fo.formVersion = cd.get(FORMVERSION_ID, fo.formVersion);
        fo.kinsoku = cd.get(KINSOKU_ID, fo.kinsoku);
        fo.paperUnit = (Unit)cd.get(PAPERUNIT_ID, fo.paperUnit);
        fo.objectUnit = (Unit)cd.get(OBJECTUNIT_ID, fo.objectUnit);
        // The offsets are transient fields on the form rather than FormObject fields, but are
        // refreshed the same way.
        offsetX = cd.get(OFFSETX_ID, offsetX);
        offsetY = cd.get(OFFSETY_ID, offsetY);
        fo.lock = cd.get(LOCK_ID, fo.lock);
        // Layers are refreshed after the form so they can read the form values that were just
        // copied.
        for (ListIterator it = layerList.listIterator(); it.hasNext();) {
            Fj3Layer layer = (Fj3Layer)it.next();
            layer.propertyReflection();
        }
    }

    /**
     * Closes every layer and its list first, then empties and nulls all collections, the factory,
     * file manager, listeners and date format. After this the form cannot be used again, because
     * nearly every method dereferences one of these fields.
     */
    public void close() {
        for (Iterator it = layerList.iterator(); it.hasNext();) {
            Fj3Layer layer = (Fj3Layer)it.next();
            layer.close();
        }
        layerList.close();
        itemPosition.clear();
        layerPosition.clear();
        positionSeq = 0;
        objectName.clear();
        objectList.clear();
        fieldList.clear();
        fontList.clear();
        // reset object
        activeLayer = null;
        objectList = null;
        fieldList = null;
        objectName = null;
        layerList = null;
        fontList = null;
        itemFactory = null;
        fileManager = null;
        evt = null;
        dateFormat = null;
        itemPosition = null;
        layerPosition = null;
    }

    // ------------------------------------------------------------------
    // Factory

    /**
     * アイテムファクトリ取得
     */
    public ItemFactory getItemFactory() {
        return itemFactory;
    }

    /**
     * アイテムファクトリ設定
     */
    public void setItemFactory(ItemFactory itemFactory) {
        this.itemFactory = itemFactory;
    }

    public FileManager getFileManager() {
        return fileManager;
    }

    public void setFileManager(FileManager fileManager) {
        this.fileManager = fileManager;
    }

    /**
     * Pre-increment means the first recorded entry gets seq 1. The type check compares against
     * "Layer", so a layer passed in as an Fj3Item goes to layerPosition and everything else to
     * itemPosition.
     */
    public void positionSave(int key, Fj3Item item) {
        int seq = ++positionSeq;
        String type = item.getObjectType();
        if (type.equals(Fj3Form.INNER_LAYER)) {
            layerPosition.addElement(new PositionEntry(key, seq, item));
        } else {
            itemPosition.addElement(new PositionEntry(key, seq, item));
        }
    }

    /**
     * レイヤーのポジションイテレータ取得 (作成順)
     */
    public Iterator layerPositionIterator() {
        return layerPosition.iterator();
    }

    /**
     * オブジェクトのポジションイテレータ取得 (作成順)
     */
    public Iterator itemPositionIterator() {
        return itemPosition.iterator();
    }

    // ------------------------------------------------------------------

    /**
     * プリミティブアイテムID取得
     */
    public int getObjectId(String type) {
        // Delegates to the static lookup on ItemFactory, so it does not depend on the factory set
        // with setItemFactory.
        return ItemFactory.getPrimitiveItemId(type);
    }

    // ------------------------------------------------------------------

    public String getDefaultItemName(String objType) {
        // Continues from the last number handed out for this type and tries objType plus the next
        // number until objectList has no entry with that name, then remembers that number.
        // Example: objectName maps "Text" to 2 and "Text3" exists, so the loop tries "Text3", then
        // "Text4", stores 4 and returns "Text4".
        int i = 0;
        // A type seen for the first time starts at 0, so its first candidate is objType followed
        // by 1.
        Integer seqNo = (Integer)objectName.get(objType);
        if (seqNo != null) {
            i = seqNo.intValue();
        }
        String newName;
        while (true) {
            newName = objType + (++i);
            if (!objectList.contains(newName))  {
                seqNo = new Integer(i);
                objectName.put(objType, seqNo);
                return newName;
            }
        }
    }

    /**
     * アイテムの数を調べる.
     */
    public int itemSize() {
        return objectList.size();
    }

    /**
     * アイテムが存在する場合trueを返す.
     */
    public boolean containsItem(Fj3Item o) {
        return objectList.contains(o);
    }

    /**
     * アイテムの取得
     */
    public Fj3Item getItem(int index) {
        return (Fj3Item)objectList.get(index);
    }

    /**
     * アイテムの取得
     */
    public Fj3Item getItem(String name) {
        return (Fj3Item)objectList.get(name);
    }

    /**
     * アイテムイテレータ取得 (作成順)
     */
    public ListIterator itemListIterator() {
        return objectList.listIterator();
    }

    /**
     * アイテムを追加する.
     * アイテムのname属性が設定されていない場合はIllegalArgumentExceptionを送出します<br>
     * 同じアイテムが既に登録されている場合Fj3Exceptionを送出します<br>
     * addItem()にて参照を追加したアイテムはオブジェクトコレクションに
     * 登録されるだけでレイヤーには追加されません
     */
    public void addItem(Fj3Item item) {

        // check name
        String name = item.getName();
        // Blank or whitespace-only names are rejected because objectList is also looked up by
        // name, as in getItem(String) and removeItem.
        if ((name == null) || (name.trim().length()== 0)) {
            throw new IllegalArgumentException("(Fj3Form.addItem) param name");
        }
        // The item must already have a parent; addItem does not set one and does not add the item
        // to any layer.
        if (item.parent == null) {
            throw new IllegalArgumentException("(Fj3Form.addItem) param parent");
        }
        // The same item instance cannot be registered twice; this throws Fj3Exception rather than
        // IllegalArgumentException.
        if (containsItem(item)) { // Exist Object
            throw new Fj3Exception("(Fj3Form.addItem) Exists Object");
        }

        // オブジェクト追加
        objectList.add((Fj3Item)item);
        // Fields are also tracked in fieldList, in the same order as objectList.
        if (item.isField()) {
            fieldList.add(item);
        }
    }

    /**
     * アイテムを削除する.
     */
    public void removeItem(Fj3Item item) {

        // オブジェクト削除
        if (!objectList.contains(item)) {
            // Only items registered through addItem can be removed; any other item raises
            // IllegalArgumentException with its toString as the message.
            throw new IllegalArgumentException(item.toString());
        }
        // The item is closed before it leaves the lists, and is then removed from objectList by
        // name and from fieldList by reference.
        item.close();
        objectList.remove(item.getName());
        if (item.isField()) {
            fieldList.remove(item);
        }
    }

    // ------------------------------------------------------------------

    /**
     * フィールドの数を返す.
     */
    public int fieldSize() {
        return fieldList.size();
    }

    /**
     * フィールドイテレータ取得 (作成順)
     */
    public ListIterator fieldListIterator() {
        return fieldList.listIterator();
    }

    /**
     * フィールドを取得.
     */
    public Fj3Item getField(int index) {
        // Matches on the field's own field number, not on its position in fieldList, and returns
        // the first match in insertion order; null when no field has that number.
        for (Iterator it = fieldList.iterator(); it.hasNext();) {
            Fj3Field f = (Fj3Field)it.next();
            if (f.getFieldNo() == index) {
                return (Fj3Item) f;
            }
        }
        return null;
    }

    /**
     * フィールド値をクリアする.
     */
    public void clearField() {
        // Clearing is delegated to each layer rather than done through fieldList, so it reaches
        // only what the layers hold.
        for (ListIterator iter = layerListIterator(); iter.hasNext();) {
            Fj3Layer layer = (Fj3Layer)iter.next();
            layer.clearField();
        }
    }

    // ------------------------------------------------------------------
    /**
     * レイヤーの数を返す.
     */
    public int layerSize() {
        return layerList.size();
    }

    /**
     * レイヤーが存在する場合 true を返す.
     */
    public boolean containsLayer(Fj3Layer o) {
        return layerList.contains(o);
    }

    /**
     * レイヤーが存在する場合 true を返す.
     */
    public boolean containsLayer(String name) {
        return layerList.contains(name);
    }

    /**
     * レイヤーの取得
     */
    public Fj3Layer getLayer(int index) {
        return (Fj3Layer)layerList.get(index);
    }

    /**
     * レイヤーの取得
     */
    public Fj3Layer getLayer(String name) {
        return (Fj3Layer)layerList.get(name);
    }

    /**
     * レイヤーイテレータ取得 (作成順)
     */
    public ListIterator layerListIterator() {
        return layerList.listIterator();
    }

    /**
     * レイヤーイテレータ取得 (作成順の逆)
     */
    public ListIterator layerLastListIterator() {
        // Same layers as layerListIterator, in reverse creation order.
        return layerList.lastListIterator();
    }

    /**
     * レイヤーの追加
     */
    public boolean addLayer(Fj3Item layer, String name) {

        // レイヤー追加
        Fj3Layer.FormObject fo = (Fj3Layer.FormObject)layer.getFormObject();
        // A null name keeps whatever name the layer already carries.
        if (name != null) {
            fo.name = name;
        }
        layer.parent = this;
        // Both numbers are taken from the size before the add, so layers are numbered from 1:
        // adding a third layer to a form with two gives seqNo 3 and drawSeq 3.
        fo.seqNo = layerList.size()+1;
        fo.drawSeq = layerList.size()+1;
        // Returns the result of layerList.add unchanged; the parent and numbering above are
        // assigned even when the add returns false.
        boolean ret = layerList.add(layer);
        return ret;
    }

    // ------------------------------------------------------------------
    /**
     * アクティブレイヤーの取得
     */
    public Fj3Layer getActiveLayer() {
        return activeLayer;
    }

    /**
     * アクティブレイヤーの設定
     */
    public void setActiveLayer(Fj3Layer layer) {
        // Null is rejected separately from an unknown layer; only a layer already in layerList can
        // become active.
        if (layer == null) {
            throw new IllegalArgumentException();
        }
        if (layerList.contains(layer)) {
            activeLayer = layer;
        } else {
            throw new IllegalArgumentException("(Fj3Form.setActiveLayer) Exists Layer");
        }
    }

    // ------------------------------------------------------------------
    /**
     * 指定されたレイヤーの重なり順を上へ移動する
     */
    public int moveForwardLayer(Fj3Layer layer) {
        // The four move methods delegate stacking changes to layerList and pass its int result
        // through unchanged.
        return layerList.moveForward(layer);
    }

    /**
     * 指定されたレイヤーの重なり順を下へ移動する
     */
    public int moveBackLayer(Fj3Layer layer) {
        return layerList.moveBack(layer);
    }

    /**
     * 指定されたレイヤーの重なり順を一番上へ移動する
     */
    public int moveTopLayer(Fj3Layer layer) {
        return layerList.moveTop(layer);
    }

    /**
     * 指定されたレイヤーの重なり順を一番下へ移動する
     */
    public int moveBottomLayer(Fj3Layer layer) {
        return layerList.moveBottom(layer);
    }

    // ------------------------------------------------------------------
    // Utility

    /**
     * シンプルな日付フォーマットクラスを取得
     */
    public Fj3DateFormat getDateFormat() {
        return dateFormat;
    }

    /**
     * 動的フォームの場合 true を返す.
     */
    public boolean isDocument() {
        // Document mode is signalled solely by documentUnit being non-null; it is a transient
        // field that callers set directly.
        if (documentUnit != null) {
            return true;
        }
        return false;
    }
    
    /**
     * ジョブ出力中の場合 true を返す
     */
    public boolean isJobRunning() {
        // True only while at least one listener is registered; removing the last listener makes
        // this false again even though evt stays non-null.
        if (evt != null && evt.size() > 0) {
            return true;
        }
        return false;
    }
    
    /**
     * 画像部分をURLで保存する場合 true を返す
     */
    public boolean isURLEmbed() {
        return urlEmbed;
    }
    
    /**
     * 画像部分をURLで保存する場合 true を設定する
     */
    public void setURLEmbed(boolean urlEmbed) {
        this.urlEmbed = urlEmbed;
    }

    // ------------------------------------------------------------------

    /**
     * トライアル製品としてマークする
     */
    public void markAsTrial() {
        // Sets bit 0 and leaves any other bits of productFlg unchanged.
        productFlg |= 1;
    }

    public void addFont(FontInfo fontInfo) {
        fontList.add(fontInfo);
    }

    /**
     * フォント番号順に並べたフォント情報のイテレータ取得
     */
    public Iterator fontIterator() {
        // Sorts fontList in place by ascending fontNo, so the new order also persists for later
        // getFontName and getFontNo scans; the comparator reduces the difference to -1, 0 or 1.
        Collections.sort(fontList, new Comparator() {
            public int compare(Object o1, Object o2) {
                int diff = ((FontInfo)o1).fontNo - ((FontInfo)o2).fontNo;
                if (diff < 0) {
                    return -1;
                } else if (diff > 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        return fontList.iterator();
    }

    public int fontSize() {
        return fontList.size();
    }

    // ------------------------------------------------------------------

    /**
     * フォント一覧 (無ければリスナー) からフォント名を取得
     */
    public String getFontName(int fontNo) {
        // Looks in the registered font list first and returns the first entry with that number.
        for (ListIterator iter = fontList.listIterator(); iter.hasNext();) {
            FontInfo info = (FontInfo)iter.next();
            if (info.fontNo == fontNo) {
                return info.fontName;
            }
        }
        // With no listener vector at all, an unknown number yields an empty name instead of an
        // exception.
        if (evt == null) {
            return "";
        }
        // Listeners are asked from the most recently added to the first; the first one that
        // returns without throwing supplies the name, and exceptions from a listener are swallowed
        // so the next one is tried.
        for (int i=evt.size()-1; i>=0; i--) {
            FormListener listener = (FormListener)evt.elementAt(i);
            try {
                return listener.getFontName(this, fontNo);
            } catch (Exception e) {
                // 次のリスナーを試す
            }
        }
        // Reached when every listener threw, or when the listener vector exists but is empty.
        throw new Fj3Exception("Font Not Found: "+fontNo);
    }

    /**
     * フォント一覧 (無ければリスナー) からフォント番号を取得
     */
    public int getFontNo(String fontName) {
        // Name matching uses equals, so it is case-sensitive and a null fontName matches no entry.
        for (ListIterator iter = fontList.listIterator(); iter.hasNext();) {
            FontInfo info = (FontInfo)iter.next();
            if (info.fontName.equals(fontName)) {
                return info.fontNo;
            }
        }
        // Without any listener vector an unknown name maps to font number 0.
        if (evt == null) {
            return 0;
        }
        // Same newest-first fallback as getFontName, with the first listener that does not throw
        // deciding the number.
        for (int i=evt.size()-1; i>=0; i--) {
            FormListener listener = (FormListener)evt.elementAt(i);
            try {
                return listener.getFontNo(this, fontName);
            } catch (Exception e) {
                // 次のリスナーを試す
            }
        }
        throw new Fj3Exception("Font Not Found: "+fontName);
    }

    /**
     * プリント開始 (Listenerに通知)
     */
    public void printOut(boolean pageBreak) throws Exception {
        // Printing requires at least one registered listener, otherwise
        // UnsupportedMethodException; the evt check below is then always true.
        if (!isJobRunning()) {
            throw new UnsupportedMethodException(this, "printOut");
        }
        if (evt != null) {
            // Order matters: fields are prepared, every listener prints newest first, then layers
            // drop their draw objects. An exception from a listener propagates out of printOut and
            // skips outputAfter.
            outputBefore();
            for (int i=evt.size()-1; i>=0; i--) {
                FormListener listener = (FormListener)evt.elementAt(i);
                listener.onPrintOut(this, pageBreak);
            }
            outputAfter();
        }
    }

    /**
     * 出力前処理
     */
    private void outputBefore() {
        for (Iterator it = fieldListIterator(); it.hasNext();) {
            Fj3Item item = (Fj3Item)it.next();
            // Only QR fields are touched; each has setDivideDataSet(false) applied before the
            // listeners run.
            if (item instanceof Fj3Qr) {
                ((Fj3Qr)item).setDivideDataSet(false);
            }
        }
    }

    /**
     * 出力後処理 (描画オブジェクトの削除)
     */
    private void outputAfter() {
        // Each layer removes its draw objects after all listeners have finished printing.
        for (Iterator it = layerListIterator(); it.hasNext();) {
            Fj3Layer layer = (Fj3Layer)it.next();
            layer.removeDrawObject();
        }
    }

    /**
     * オブジェクトの重複IDを解決する
     */
    public void resolveDuplicatedObjectIDs() {
        // First pass collects every seqNo from the items and from the cells of list fields; an
        // object whose seqNo was already seen is recorded in dups, so the first holder keeps its
        // number and only later ones are renumbered.
        ArrayList ids = new ArrayList();
        ArrayList dups = new ArrayList(); // 重複の一覧

        // 先にすべてのIDをリストに取り込み、重複チェック
        for (int i = 0, count = objectList.size(); i < count; i++) {
            Fj3Base obj = (Fj3Base) objectList.get(i);
            Integer objectId = new Integer(obj.getSeqNo());
            if (ids.contains(objectId)) {
                dups.add(obj);
            } else {
                ids.add(objectId);
            }

            // リストフィールドはセルのIDもチェック
            if (obj instanceof Fj3ListField) {
                Fj3ListField.FormObject fo = (Fj3ListField.FormObject) obj.getFormObject();
                for (ListIterator it = fo.listCell.listIterator(); it.hasNext();) {
                    Fj3Base cell = (Fj3Base) it.next();
                    objectId = new Integer(cell.getSeqNo());
                    if (ids.contains(objectId)) {
                        dups.add(cell);
                    } else {
                        ids.add(objectId);
                    }
                }
            }
        }
        /*
         * 修復方法：
         * ObjectIDが重複しているオブジェクトに対し、IDを採番しなおす
         */
        int lastIndex = -1; // 次に付与するID
        for (Iterator it = dups.listIterator(); it.hasNext();) {
            Fj3Base.FormObject obj = ((Fj3Base) it.next()).getFormObject();
            // When the previous duplicate exhausted the range, the search restarts from 0 for the
            // next one.
            if (lastIndex == Integer.MAX_VALUE) {
                lastIndex = -1; // 終了値到達, 最初からやり直し
            }
            while (true) {
                lastIndex++;
                // Reaching Integer.MAX_VALUE ends the search for this duplicate without changing
                // its seqNo.
                if (lastIndex == Integer.MAX_VALUE) {
                    break; // 終了値到達, 次の要素の処理へ
                }
                Integer index = new Integer(lastIndex);
                if (!ids.contains(index)) {
                    // Adding the new number to ids keeps later duplicates from receiving the same
                    // one.
                    ids.add(index); // 記録用
                    obj.seqNo = lastIndex;
                    break;
                }
            }
        }
    }

    // ------------------------------------------------------------------
    // Listener

    /**
     * FormListener の追加
     */
    public void addListener(FormListener e) {
        // The listener vector is created lazily on the first add; the same listener can be added
        // more than once, since Vector.add does not check for it.
        if (evt == null) {
            evt = new Vector();
        }
        evt.add(e);
    }

    /**
     * FormListener の削除
     */
    public void removeListener(FormListener e) {
        if (evt != null) {
            // Vector.remove drops only the first occurrence of the listener, and the vector stays
            // in place even when it becomes empty.
            evt.remove(e);
        }
    }

    // ------------------------------------------------------------------
    // Property

    /**
     * 用紙サイズ取得
     */
    public FormNo getPaperSize() {
        // Returns the put FormNo or, when none was put, fo.formNo; it does not change the width
        // and height properties.
        return (FormNo)cd.get(FORMNO_ID, fo.formNo);
    }

    /**
     * 用紙サイズ設定
     */
    public void setPaperSize(FormNo f) {
        // This and most setters below refuse to run in document mode and throw
        // UnsupportedMethodException.
        if (isDocument()) {
            throw new UnsupportedMethodException(this, "setPaperSize");
        }
        cd.put(FORMNO_ID, f);
    }

    /**
     * 横サイズ取得
     */
    public int getPaperWidth() {
        // The stored width is in internal units and is converted through getUnit(), which is
        // documentUnit in document mode and the paper unit otherwise.
        return getUnit().in2out(cd.get(FORMSIZEX_ID, fo.formSizeX));
    }

    /**
     * 横サイズ設定
     */
    public void setPaperWidth(int v) {
        if (isDocument()) {
            throw new UnsupportedMethodException(this, "setPaperWidth");
        }
        // Converted with the paper unit, which equals getUnit() here because the setter only runs
        // outside document mode, so getPaperWidth returns the value that was set up to the unit's
        // rounding.
        Unit unit = (Unit)cd.get(PAPERUNIT_ID, fo.paperUnit);
        cd.put(FORMSIZEX_ID, unit.out2in(v));
    }

    /**
     * 縦サイズ取得
     */
    public int getPaperLength() {
        return getUnit().in2out(cd.get(FORMSIZEY_ID, fo.formSizeY));
    }

    /**
     * 縦サイズ設定
     */
    public void setPaperLength(int v) {
        if (isDocument()) {
            throw new UnsupportedMethodException(this, "setPaperLength");
        }
        Unit unit = (Unit )cd.get(PAPERUNIT_ID, fo.paperUnit);
        cd.put(FORMSIZEY_ID, unit.out2in(v));
    }

    /**
     * 用紙方向取得
     */
    public Orientation getOrientation() {
        return (Orientation)cd.get(ORIENTATION_ID, fo.orientation);
    }

    /**
     * 用紙方向設定
     */
    public void setOrientation(Orientation o) {
        if (isDocument()) {
            throw new UnsupportedMethodException(this, "setOrientation");
        }
        cd.put(ORIENTATION_ID, o);
    }

    /**
     * 帳票作成者取得
     */
    public String getAuthor() {
        return cd.get(AUTHOR_ID, fo.author);
    }

    /**
     * 帳票作成者設定
     */
    public void setAuthor(String aut) {
        if (isDocument()) {
            throw new UnsupportedMethodException(this, "setAuthor");
        }
        cd.put(AUTHOR_ID, aut);
    }

    /**
     * 帳票内容取得
     */
    public String getContents() {
        return cd.get(CONTENTS_ID, fo.contents);
    }

    /**
     * 帳票内容設定
     */
    public void setContents(String con) {
        if (isDocument()) {
            throw new UnsupportedMethodException(this, "setContents");
        }
        cd.put(CONTENTS_ID, con);
    }

    /**
     * 帳票作成日時取得
     */
    public Date getCreateTime() {
        return cd.get(CREATETIME_ID, fo.createTime);
    }

    /**
     * 帳票作成日時設定
     */
    public void setCreateTime(Date d) {
        if (isDocument()) {
            throw new UnsupportedMethodException(this, "setCreateTime");
        }
        cd.put(CREATETIME_ID, d);
    }

    /**
     * 帳票更新日時取得
     */
    public Date getUpdateTime() {
        return cd.get(UPDATETIME_ID, fo.updateTime);
    }

    /**
     * 帳票更新日時設定
     */
    public void setUpdateTime(Date d) {
        if (isDocument()) {
            throw new UnsupportedMethodException(this, "setUpdateTime");
        }
        cd.put(UPDATETIME_ID, d);
    }

    /**
     * 帳票更新リビジョン取得
     */
    public int getUpdateRevision() {
        return cd.get(UPDATEREVISION_ID, fo.updateRevision);
    }

    /**
     * 帳票更新リビジョン設定
     */
    public void setUpdateRevision(int v) {
        if (isDocument()) {
            throw new UnsupportedMethodException(this, "setUpdateRevision");
        }
        cd.put(UPDATEREVISION_ID, v);
    }

    /**
     * 帳票作成エディタバージョン取得
     */
    public String getEditorVersion() {
        return cd.get(FORMVERSION_ID, fo.formVersion);
    }

    /**
     * 帳票作成エディタバージョン設定
     */
    public void setEditorVersion(String ver) {
        if (isDocument()) {
            throw new UnsupportedMethodException(this, "setEditorVersion");
        }
        cd.put(FORMVERSION_ID, ver);
    }

    /**
     * 禁則文字取得
     */
    public String getKinsokuString() {
        return cd.get(KINSOKU_ID, fo.kinsoku);
    }

    /**
     * 禁則文字設定
     */
    public void setKinsokuString(String kinsoku) {
        // No document-mode check, so the character list can be changed even when documentUnit is
        // set.
        cd.put(KINSOKU_ID, kinsoku);
    }

    /**
     * 用紙の単位取得
     */
    public Unit getPaperUnit() {
        return (Unit)cd.get(PAPERUNIT_ID, fo.paperUnit);
    }

    /**
     * 用紙の単位設定
     */
    public void setPaperUnit(Unit u) {
        if (isDocument()) {
            throw new UnsupportedMethodException(this, "setPaperUnit");
        }
        cd.put(PAPERUNIT_ID, u);
    }

    // override
    public Unit getUnit() {
        // Overrides the base unit: document mode reports in documentUnit, otherwise in the paper
        // unit from cd or fo.paperUnit.
        if (isDocument()) {
            return documentUnit;
        } else {
            return getPaperUnit();
        }
    }

    /**
     * オブジェクトの単位取得
     */
    public Unit getObjectUnit() {
        return (Unit)cd.get(OBJECTUNIT_ID, fo.objectUnit);
    }

    /**
     * オブジェクトの単位設定
     */
    public void setObjectUnit(Unit u) {
        if (isDocument()) {
            throw new UnsupportedMethodException(this, "setObjectUnit");
        }
        cd.put(OBJECTUNIT_ID, u);
    }

    /**
     * 左余白取得
     */
    public int getMarginLeft() {
        return getUnit().in2out(cd.get(MARGINLEFT_ID, fo.marginLeft));
    }

    /**
     * 左余白設定
     */
    public void setMarginLeft(int x) {
        if (isDocument()) {
            throw new UnsupportedMethodException(this, "setMarginLeft");
        }
        // Margin setters convert through getPaperUnit() directly, which matches the getUnit() used
        // by the getter because this path is blocked in document mode.
        cd.put(MARGINLEFT_ID, getPaperUnit().out2in(x));
    }

    /**
     * 上余白取得
     */
    public int getMarginTop() {
        return getUnit().in2out(cd.get(MARGINTOP_ID, fo.marginTop));
    }

    /**
     * 上余白設定
     */
    public void setMarginTop(int x) {
        if (isDocument()) {
            throw new UnsupportedMethodException(this, "setMarginTop");
        }
        cd.put(MARGINTOP_ID, getPaperUnit().out2in(x));
    }

    /**
     * 右余白取得
     */
    public int getMarginRight() {
        return getUnit().in2out(cd.get(MARGINRIGHT_ID, fo.marginRight));
    }

    /**
     * 右余白設定
     */
    public void setMarginRight(int x) {
        if (isDocument()) {
            throw new UnsupportedMethodException(this, "setMarginRight");
        }
        cd.put(MARGINRIGHT_ID, getPaperUnit().out2in(x));
    }

    /**
     * 下余白取得
     */
    public int getMarginBottom() {
        return getUnit().in2out(cd.get(MARGINBOTTOM_ID, fo.marginBottom));
    }

    /**
     * 下余白設定
     */
    public void setMarginBottom(int x) {
        if (isDocument()) {
            throw new UnsupportedMethodException(this, "setMarginBottom");
        }
        cd.put(MARGINBOTTOM_ID, getPaperUnit().out2in(x));
    }

    // ------------------------------------------------------------------

    /**
     * X座標オフセット
     */
    public int getOffsetX() {
        // The fallback is the transient offsetX field, which propertyReflection refreshes from cd.
        return getUnit().in2out(cd.get(OFFSETX_ID, offsetX));
    }

    /**
     * X座標オフセット
     */
    public void setOffsetX(int offsetX) {
        // Offsets skip the document-mode check and convert with getUnit() both ways, so in
        // document mode they are written in documentUnit.
        cd.put(OFFSETX_ID, getUnit().out2in(offsetX));
    }

    /**
     * Y座標オフセット
     */
    public int getOffsetY() {
        return getUnit().in2out(cd.get(OFFSETY_ID, offsetY));
    }

    /**
     * Y座標オフセット
     */
    public void setOffsetY(int offsetY) {
        cd.put(OFFSETY_ID, getUnit().out2in(offsetY));
    }

    /**
     * フィールドにダミーデータを設定する
     */
    public void reflectDummyData() {
        // Applies dummy data to every registered field in insertion order, casting each to
        // Fj3Field.
        for (Iterator it = fieldListIterator(); it.hasNext();) {
            Fj3Field field = (Fj3Field)it.next();
            field.reflectDummyData();
        }
    }

    // ------------------------------------------------------------------

    /**
     * 印刷スケールを取得する
     */
    public Short getPrintScale() {
        // Null means no scale was set; initProperties and initialize both reset it to null.
        return scale;
    }

    /**
     * 印刷スケールを設定する
     */
    public void setPrintScale(Short scale) {
        this.scale = scale;
    }

} // end of - class Fj3Form
