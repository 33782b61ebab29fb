/*
 * Models a line shape on a form layer by extending Fj3Shape with an end point and with start and
 * end arrow settings, each stored in cd under its own Integer ID. initProperties creates the
 * FormObject snapshot and must run before any end-point or arrow getter, because those getters
 * pass a FormObject field as the default argument to cd.get. propertyReflection later copies the
 * cd values back into that snapshot. The parent layer's isLpMode() decides how coordinates are
 * reached: outside LP mode through X/Y accessors converted by getUnit(), inside LP mode through
 * column/row accessors converted by the layer's twips methods, and the wrong path throws
 * UnsupportedMethodException.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.awt.Color;

import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.constants.ArrowExtent;
import jp.co.teldatix.coreports.fj3.constants.ArrowLength;
import jp.co.teldatix.coreports.fj3.constants.ArrowType;
import jp.co.teldatix.coreports.fj3.constants.FillPattern;

/**
 * 線オブジェクトを表します。
 * 
 * 線オブジェクトとは、罫線などを描画するための線を表すものです。
 */
@SuppressWarnings({"nls", "boxing"})
public class Fj3Line extends Fj3Shape {

    /** オブジェクトバージョン */
    public static final int OBJECT_VERSION = 2;

    /** オブジェクトタイプ */
    public static final String OBJECT_TYPE = "Line";

    /** LPモードの存在フラグ */
    public static final boolean LPMODE_EXISTANCE = true;

    /** ENDX ID */
    public static final Integer ENDX_ID = new Integer(33);

    /** ENDY ID */
    public static final Integer ENDY_ID = new Integer(34);

    /** 始点の矢印の形 ID */
    public static final Integer STARTARROWEXTENT_ID = new Integer(205);

    /** 終点の矢印の形 ID */
    public static final Integer ENDARROWEXTENT_ID = new Integer(206);

    /** 始点の矢印の大きさ ID */
    public static final Integer STARTARROWLENGTH_ID = new Integer(207);

    /** 終点の矢印の大きさ ID */
    public static final Integer ENDARROWLENGTH_ID = new Integer(208);

    /** 始点の矢印のタイプ ID */
    public static final Integer STARTARROWTYPE_ID = new Integer(209);

    /** 終点の矢印のタイプ ID */
    public static final Integer ENDARROWTYPE_ID = new Integer(210);

    /** フォームオブジェクト */
    private FormObject fo;

    /** フォームオブジェクト */
    public static class FormObject extends Fj3Shape.FormObject {
        /**
         * Private, so only code inside Fj3Line can create an instance; initProperties is the one
         * place that does so.
         */
        private FormObject() {
            //do nothing.
        }

        /** ENDX */
        public int endX = 0;

        /** ENDY */
        public int endY = 0;

        /** 始点の矢印の形 */
        public ArrowExtent startArrowExtent = ArrowExtent.EXTENT_MIDDLE;

        /** 終点の矢印の形 */
        public ArrowExtent endArrowExtent = ArrowExtent.EXTENT_MIDDLE;

        /** 始点の矢印の大きさ */
        public ArrowLength startArrowLength = ArrowLength.LENGTH_MIDDLE;

        /** 終点の矢印の大きさ */
        public ArrowLength endArrowLength = ArrowLength.LENGTH_MIDDLE;

        /** 始点の矢印のタイプ */
        public ArrowType startArrowType = ArrowType.NO_ARROW;

        /** 終点の矢印のタイプ */
        public ArrowType endArrowType = ArrowType.NO_ARROW;
    }

    /**
     * プロトクラスのコンストラクタです。
     *
     */
    protected Fj3Line() {
        //do nothing.
    }

    /**
     * コンストラクタです。
     * 
     * @param name 論理フォーム名
     */
    protected Fj3Line(String name) {
        // Only the name reaches Fj3Shape here; fo stays null until initProperties runs.
        super(name);
    }

    /**
     * {@inheritDoc}
     */
    public int getVersion() {
        return OBJECT_VERSION;
    }

    /**
     * {@inheritDoc}
     */
    public String getObjectType() {
        return OBJECT_TYPE;
    }

    /**
     * {@inheritDoc}
     */
    public int getObjectId() {
        // The id is not kept on the object; it is looked up from the live form by OBJECT_TYPE on
        // every call.
        return this.getLiveForm().getObjectId(OBJECT_TYPE);
    }

    /**
     * {@inheritDoc}
     */
    public void initProperties() {
        // A fresh snapshot starts with endX and endY at 0, both extents at EXTENT_MIDDLE, both
        // lengths at LENGTH_MIDDLE and both types at NO_ARROW; the same instance goes to super, so
        // inherited fields such as startX and startY used below live in it too.
        this.fo = new FormObject();
        super.initProperties(this.fo);
    }

    /**
     * {@inheritDoc}
     */
    public void propertyReflection() {
        // The superclass reflects its own properties first; each line-specific ID is then read
        // from cd with the current fo value passed as the default.
        super.propertyReflection();
        this.fo.endX = this.cd.get(ENDX_ID, this.fo.endX);
        this.fo.endY = this.cd.get(ENDY_ID, this.fo.endY);
        // The casts are needed because these get calls return a wider type than the arrow enums.
        this.fo.startArrowExtent = (ArrowExtent) this.cd.get(STARTARROWEXTENT_ID, this.fo.startArrowExtent);
        this.fo.endArrowExtent = (ArrowExtent) this.cd.get(ENDARROWEXTENT_ID, this.fo.endArrowExtent);
        this.fo.startArrowLength = (ArrowLength) this.cd.get(STARTARROWLENGTH_ID, this.fo.startArrowLength);
        this.fo.endArrowLength = (ArrowLength) this.cd.get(ENDARROWLENGTH_ID, this.fo.endArrowLength);
        this.fo.startArrowType = (ArrowType) this.cd.get(STARTARROWTYPE_ID, this.fo.startArrowType);
        this.fo.endArrowType = (ArrowType) this.cd.get(ENDARROWTYPE_ID, this.fo.endArrowType);
    }

    /**
     * {@inheritDoc}
     */
    public int getStartX() {
        // Start-point coordinates are refused in LP mode, where callers must use getColumn and
        // getRow instead.
        if (this.getParentLayer().isLpMode()) {
            throw new UnsupportedMethodException(this, "getStartX");
        }
        return super.getStartX();
    }

    /**
     * {@inheritDoc}
     */
    public void setStartX(int startX) {
        // Same mode rule as getStartX: in LP mode the start point is set only through setColumn.
        if (this.getParentLayer().isLpMode()) {
            throw new UnsupportedMethodException(this, "setStartX");
        }
        super.setStartX(startX);
    }

    /**
     * {@inheritDoc}
     */
    public int getStartY() {
        if (this.getParentLayer().isLpMode()) {
            throw new UnsupportedMethodException(this, "getStartY");
        }
        return super.getStartY();
    }

    /**
     * {@inheritDoc}
     */
    public void setStartY(int startY) {
        if (this.getParentLayer().isLpMode()) {
            throw new UnsupportedMethodException(this, "setStartY");
        }
        super.setStartY(startY);
    }

    /**
     * {@inheritDoc}
     */
    public FillPattern getFillPattern() {
        // A line has no fill, so all four fill accessors throw in every mode.
        throw new UnsupportedMethodException(this, "getFillPattern");
    }

    /**
     * {@inheritDoc}
     */
    public void setFillPattern(FillPattern pattern) {
        throw new UnsupportedMethodException(this, "setFillPattern");
    }

    /**
     * {@inheritDoc}
     */
    public Color getFillColor() {
        throw new UnsupportedMethodException(this, "getFillColor");
    }

    /**
     * {@inheritDoc}
     */
    public void setFillColor(Color fillColor) {
        throw new UnsupportedMethodException(this, "setFillColor");
    }

    /**
     * 終点のX座標を取得します。
     *
     * @return 終点のX座標
     */
    public int getEndX() {
        // For example, on a layer where isLpMode() is true this throws at once, and getEndColumn
        // must be used instead.
        if (this.getParentLayer().isLpMode()) {
            throw new UnsupportedMethodException(this, "getEndX");
        }
        return this.getEndXDirect();
    }

    /**
     * 終点のX座標を設定します。
     *
     * @param endX 終点のX座標
     */
    public void setEndX(int endX) {
        if (this.getParentLayer().isLpMode()) {
            throw new UnsupportedMethodException(this, "setEndX");
        }
        // The caller's value is converted with out2in before storing; getEndXDirect applies in2out
        // on the way back, so the stored number is always in the unit's internal form.
        int w = this.getUnit().out2in(endX);
        this.cd.put(ENDX_ID, w);
    }

    /**
     * 終点のY座標を返します。
     * 
     * @return 終点のY座標
     */
    public int getEndY() {
        if (this.getParentLayer().isLpMode()) {
            throw new UnsupportedMethodException(this, "getEndY");
        }
        return this.getEndYDirect();
    }

    /**
     * 終点のY座標を設定します。
     * 
     * @param endY 終点のY座標
     */
    public void setEndY(int endY) {
        if (this.getParentLayer().isLpMode()) {
            throw new UnsupportedMethodException(this, "setEndY");
        }
        // Mirrors setEndX: out2in on store, in2out in getEndYDirect on read.
        int w = this.getUnit().out2in(endY);
        this.cd.put(ENDY_ID, w);
    }

    /**
     * 始点のカラムを返します。
     * 
     * LPモードでのみ利用可能です。
     * 
     * @return カラム
     */
    public int getColumn() {
        // Column access works only in LP mode, the reverse of the X/Y accessors above.
        Fj3Layer layer = this.getParentLayer();
        if (!layer.isLpMode()) {
            throw new UnsupportedMethodException(this, "getColumn");
        }
        // The raw STARTX_ID value is read without unit conversion, because in LP mode it holds
        // twips written by setColumn.
        int c = this.cd.get(STARTX_ID, this.fo.startX);
        return layer.twips2Column(c);
    }

    /**
     * 始点のカラムを設定します。
     * 
     * LPモードでのみ利用可能です。
     * 
     * @param column カラム
     */
    public void setColumn(int column) {
        Fj3Layer layer = this.getParentLayer();
        if (!layer.isLpMode()) {
            throw new UnsupportedMethodException(this, "setColumn");
        }
        // The column is turned into twips by the layer and stored under STARTX_ID, the same key
        // that non-LP start-X access is built on.
        int c = layer.column2Twips(column);
        this.cd.put(STARTX_ID, c);
    }

    /**
     * 始点のローを返します。
     * 
     * LPモードでのみ利用可能です。
     * 
     * @return ロー
     */
    public int getRow() {
        Fj3Layer layer = this.getParentLayer();
        if (!layer.isLpMode()) {
            throw new UnsupportedMethodException(this, "getRow");
        }
        // Like getColumn, this reads raw twips and lets the layer map them to a row.
        int r = this.cd.get(STARTY_ID, this.fo.startY);
        return layer.twips2Row(r);
    }

    /**
     * 始点のローを設定します。
     * 
     * LPモードでのみ利用可能です。
     * 
     * @param row ロー
     */
    public void setRow(int row) {
        Fj3Layer layer = this.getParentLayer();
        if (!layer.isLpMode()) {
            throw new UnsupportedMethodException(this, "setRow");
        }
        // Stores the layer's twips value for the row under STARTY_ID.
        int r = layer.row2Twips(row);
        this.cd.put(STARTY_ID, r);
    }

    /**
     * 終点のカラムを返します。
     * 
     * LPモードでのみ利用可能です。
     * 
     * @return 終点のカラム
     */
    public int getEndColumn() {
        Fj3Layer layer = this.getParentLayer();
        if (!layer.isLpMode()) {
            throw new UnsupportedMethodException(this, "getEndColumn");
        }
        // ENDX_ID is shared with setEndX, so the mode decides how the stored number is read: as
        // twips here, or through in2out in getEndXDirect.
        int c = this.cd.get(ENDX_ID, this.fo.endX);
        return layer.twips2Column(c);
    }

    /**
     * 終点のカラムを設定します。
     * 
     * LPモードでのみ利用可能です。
     * 
     * @param column カラム
     */
    public void setEndColumn(int column) {
        Fj3Layer layer = this.getParentLayer();
        if (!layer.isLpMode()) {
            throw new UnsupportedMethodException(this, "setEndColumn");
        }
        // The column becomes twips through the layer, with no getUnit() conversion applied.
        int c = layer.column2Twips(column);
        this.cd.put(ENDX_ID, c);
    }

    /**
     * 終点のローを返します。
     * 
     * LPモードでのみ利用可能です。
     * 
     * @return 終点のロー
     */
    public int getEndRow() {
        Fj3Layer layer = this.getParentLayer();
        if (!layer.isLpMode()) {
            throw new UnsupportedMethodException(this, "getEndRow");
        }
        // Reads the ENDY_ID twips written by setEndRow and maps them to a row through the layer.
        int r = this.cd.get(ENDY_ID, this.fo.endY);
        return layer.twips2Row(r);
    }

    /**
     * 終点のローを設定します。
     * 
     * LPモードでのみ利用可能です。
     * 
     * @param row 終点のロー
     */
    public void setEndRow(int row) {
        Fj3Layer layer = this.getParentLayer();
        if (!layer.isLpMode()) {
            throw new UnsupportedMethodException(this, "setEndRow");
        }
        // Stores twips under ENDY_ID, the same key setEndY fills with unit-converted values
        // outside LP mode.
        int r = layer.row2Twips(row);
        this.cd.put(ENDY_ID, r);
    }

    /**
     * このメソッドを呼び出すと、{@link UnsupportedMethodException}をスローします。
     * <p>
     * このメソッドは利用できません。
     * 
     * @return 格納されているフィールドの番号
     */
    public int getFieldNo() {
        // Throws in every mode, so callers cannot get a field number for a line.
        throw new UnsupportedMethodException(this, "getFieldNo");
    }

    /**
     * 始点側矢印の型を返します。
     * 
     * @return 始点側矢印の型
     */
    public ArrowExtent getStartArrowExtent() {
        // The arrow accessors make no LP-mode check and work the same in both modes.
        return (ArrowExtent) this.cd.get(STARTARROWEXTENT_ID, this.fo.startArrowExtent);
    }

    /**
     * 始点側矢印の型を設定します。
     * 
     * @param extent 始点側矢印の型
     */
    public void setStartArrowExtent(ArrowExtent extent) {
        // A null is rejected before anything is stored, so the previous extent stays in place.
        if (extent == null) {
            throw new IllegalArgumentException("(Fj3Line.setStartArrowExtent) Invalid Value");
        }
        this.cd.put(STARTARROWEXTENT_ID, extent);
    }

    /**
     * 終点側矢印の型を返します。
     * 
     * @return 終点側矢印の型
     */
    public ArrowExtent getEndArrowExtent() {
        return (ArrowExtent) this.cd.get(ENDARROWEXTENT_ID, this.fo.endArrowExtent);
    }

    /**
     * 終点側矢印の型を設定します。
     * 
     * @param extent 終点側矢印の型
     */
    public void setEndArrowExtent(ArrowExtent extent) {
        // The same null rule as the start extent; a rejected call leaves ENDARROWEXTENT_ID
        // unchanged.
        if (extent == null) {
            throw new IllegalArgumentException("(Fj3Line.setEndArrowExtent) Invalid Value");
        }
        this.cd.put(ENDARROWEXTENT_ID, extent);
    }

    /**
     * 始点側矢印の大きさを返します。
     * 
     * @return 始点側矢印の大きさ
     */
    public ArrowLength getStartArrowLength() {
        return (ArrowLength) this.cd.get(STARTARROWLENGTH_ID, this.fo.startArrowLength);
    }

    /**
     * 始点側矢印の大きさを設定します。
     * 
     * @param length 始点側矢印の大きさ
     */
    public void setStartArrowLength(ArrowLength length) {
        // A null length throws IllegalArgumentException, and nothing is written to cd.
        if (length == null) {
            throw new IllegalArgumentException("(Fj3Line.setStartArrowLength) Invalid Value");
        }
        this.cd.put(STARTARROWLENGTH_ID, length);
    }

    /**
     * 終点側矢印の大きさを返します。
     * 
     * @return 終点側矢印の大きさ
     */
    public ArrowLength getEndArrowLength() {
        return (ArrowLength) this.cd.get(ENDARROWLENGTH_ID, this.fo.endArrowLength);
    }

    /**
     * 終点側矢印の大きさを設定します。
     * 
     * @param length 終点側矢印大きさ
     */
    public void setEndArrowLength(ArrowLength length) {
        // The same null rule as the start length.
        if (length == null) {
            throw new IllegalArgumentException("(Fj3Line.setEndArrowLength) Invalid Value");
        }
        this.cd.put(ENDARROWLENGTH_ID, length);
    }

    /**
     * 始点側矢印のタイプを返します。
     * 
     * @return 始点側矢印のタイプ
     */
    public ArrowType getStartArrowType() {
        return (ArrowType) this.cd.get(STARTARROWTYPE_ID, this.fo.startArrowType);
    }

    /**
     * 始点側矢印のタイプを設定します。
     * 
     * @param type 始点側矢印のタイプ
     */
    public void setStartArrowType(ArrowType type) {
        // A null type throws; to draw no arrow, callers pass ArrowType.NO_ARROW, which is also the
        // default.
        if (type == null) {
            throw new IllegalArgumentException("(Fj3Line.setStartArrowType) Invalid Value");
        }
        this.cd.put(STARTARROWTYPE_ID, type);
    }

    /**
     * 終点側矢印のタイプを返します。
     * 
     * @return 終点側矢印のタイプ
     */
    public ArrowType getEndArrowType() {
        return (ArrowType) this.cd.get(ENDARROWTYPE_ID, this.fo.endArrowType);
    }

    /**
     * 終点側矢印のタイプを設定します。
     * 
     * @param type 終点側矢印のタイプ
     */
    public void setEndArrowType(ArrowType type) {
        // The same null rule as the start type.
        if (type == null) {
            throw new IllegalArgumentException("(Fj3Line.setEndArrowType) Invalid Value");
        }
        this.cd.put(ENDARROWTYPE_ID, type);
    }

    /**
     * 終点X座標を返します。
     * 
     * @return 終点X座標
     */
    public int getEndXDirect() {
        // Unlike getEndX, this performs no LP-mode check; getEndX delegates here only after its
        // own check.
        int w = this.cd.get(ENDX_ID, this.fo.endX);
        return this.getUnit().in2out(w);
    }

    /**
     * 終点Y座標を返します。
     * 
     * @return 終点Y座標
     */
    public int getEndYDirect() {
        // The Y counterpart of getEndXDirect: it reads ENDY_ID with fo.endY as the default and
        // converts with in2out, with no mode check.
        int w = this.cd.get(ENDY_ID, this.fo.endY);
        return this.getUnit().in2out(w);
    }

}
