/*
 * Lets code work with an Fj3ListField, a grid of data-field cells, through the CrDataField API.
 * Single cells are read, written and wrapped by column and row. Style setters apply one value to
 * the list and then to every cell, and layout calls keep the inherited width, height and LP-mode
 * fields in step with the list. Each public method builds an AspectJ join point from its ajc$tjp
 * static part and passes it, with a closure of receiver and arguments, to CrAspect's around
 * advice. The work itself sits in the static *_aroundBody methods, and ajc$preClinit must fill the
 * static parts before any public method runs.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.constants.CorAlignment;
import jp.co.teldatix.coreports.constants.CorAngle;
import jp.co.teldatix.coreports.constants.CorCharacterRatio;
import jp.co.teldatix.coreports.constants.CorDecorateLine;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorFillPattern;
import jp.co.teldatix.coreports.constants.CorNullBlank;
import jp.co.teldatix.coreports.constants.CorTextEffects;
import jp.co.teldatix.coreports.constants.CorVerticalAlignment;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.fj3.object.Fj3ListField;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 一覧フィールドを表します。
 * <p>
 * 一覧フィールドは列と行に並んだデータフィールド（セル）で構成されます。
 * 文字列やデータはセルごとに設定し、
 * 文字の属性を設定するメソッドはすべてのセルに適用されます。
 *
 * <pre>
 * // 2列目、1行目のセルに文字列を設定します（列番号、行番号は0から）。
 * list.setListText(1, 0, "abc");
 * // CSV形式の文字列で複数のセルを設定します。
 * list.setData("a,b,c\nd,e,f");
 * </pre>
 */
public class CrListField extends CrDataField {
    /**
     * Valid because the only constructor takes an Fj3ListField. CrText's fj3() returns the same
     * ref as an Fj3Text.
     */
    private Fj3ListField fj3ListField() {
        return (Fj3ListField)ref;
    }

    /**
     * Package-private. Lists come only from forms, so there is no public constructor.
     */
    CrListField(final Fj3ListField ref) {
        super(ref);
    }

    /**
     * Wraps one cell as a data field. A cell is an Fj3DataField that belongs to the list rather
     * than to the layer, which is how CrText.isListCell tells it apart.
     */
    private CrDataField listCell(final int column, final int row) {
        return new CrDataField(fj3ListField().getListCell(column, row));
    }

    /**
     * Every cell, row by row, each wrapped as by listCell.
     */
    private CrDataField[] listCells() {
        // The list, its column count and its row count are read once, so the array size and both
        // loop bounds come from the same object even though each cell is fetched separately.
        final Fj3ListField list = fj3ListField();
        final int columns = list.getListColumns();
        final int rows = list.getListRows();
        // Cells are stored row by row. With 3 columns and 2 rows the array has 6 slots, and cell
        // (column 2, row 1) lands at 1 * 3 + 2 = 5. A list with zero columns or zero rows gives an
        // empty array, so the loops in the list-wide setters then touch only the list.
        final CrDataField[] cells = new CrDataField[columns * rows];
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                // Each slot gets a freshly built CrDataField, so the array holds new wrappers on
                // every call rather than wrappers kept from an earlier call.
                cells[row * columns + column] = new CrDataField(list.getListCell(column, row));
            }
        }
        return cells;
    }

    // Join points through which every public member is routed to CrAspect's around advice.
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;

    static {
        // Must run before any method, because each of them reads an ajc$tjp field.
        ajc$preClinit();
    }

    /**
     * フィールドIDを取得します。
     * @return フィールドID
     */
    @Override
    public int getFieldId() {
        // Every public method has this shape. Factory.makeJP pairs the method's static part with
        // this instance as both executing object and target, plus any arguments boxed by
        // Conversions. The closure array holds the receiver first, then the arguments in
        // declaration order, then the join point. CrAspect.aspectOf() returns the aspect instance,
        // whose around advice returns a plain Object.
        final JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // The advice result is an Object, so intValue unboxes it back to the field id. The closure
        // is numbered one above the static body with the same method name, CrListField$AjcClosure1
        // beside getFieldId_aroundBody0, and that odd-even pairing runs through all 80 public
        // methods down to closure 159 and body 158.
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure1(new Object[] {this, point}), point));
    }

    /**
     * URL設定値を取得します。
     * @return URLの文字列
     */
    @Override
    public String getURL() {
        // getURL takes no argument, so makeJP's form with only the static part, this and the
        // target is used.
        final JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        // The cast to String lets a null result through unchanged, so callers may receive null
        // here.
        return (String) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure3(new Object[] {this, point}), point);
    }

    /**
     * URLの文字列を設定します。
     * @param url URLの文字列
     */
    @Override
    public void setURL(final String url) {
        // The url is recorded as the join point's single argument, so it is visible on the join
        // point before the static body runs its null check.
        final JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, url);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure5(new Object[] {this, url, point}), point);
    }

    /**
     * 一覧のセルを取得します。
     * 取得したセルは位置、サイズ、表示の有無、重なり順を変更できません。
     * @param column 列番号（0から）
     * @param row 行番号（0から）
     * @return セル
     */
    public CrText getListCell(final int column, final int row) {
        // Column and row are boxed once for the join point and again for the closure. No range
        // check is made on this side, so out-of-range indexes meet whatever
        // Fj3ListField.getListCell does with them.
        final JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(column),
                Conversions.intObject(row));
        // The result is cast to CrText, the declared type, although the static body always builds
        // a CrDataField; code that needs data-field calls on the cell can cast it further.
        return (CrText) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure7(new Object[] {this, Conversions.intObject(column),
                        Conversions.intObject(row), point}), point);
    }

    /**
     * 一覧のセルの文字列を取得します。
     * @param column 列番号（0から）
     * @param row 行番号（0から）
     * @return 文字列
     */
    public String getListText(final int column, final int row) {
        // The text is read by the static body straight from the list, without building a cell
        // wrapper as getListCell does.
        final JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(column),
                Conversions.intObject(row));
        return (String) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure9(new Object[] {this, Conversions.intObject(column),
                        Conversions.intObject(row), point}), point);
    }

    /**
     * 一覧のセルのデータを取得します。
     * @param column 列番号（0から）
     * @param row 行番号（0から）
     * @return データ
     */
    public Object getListData(final int column, final int row) {
        // No cast follows the advice call, because the declared return type is already Object.
        final JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(column),
                Conversions.intObject(row));
        return CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure11(new Object[] {this, Conversions.intObject(column),
                        Conversions.intObject(row), point}), point);
    }

    /**
     * 一覧のセルに文字列を設定します。
     * @param column 列番号（0から）
     * @param row 行番号（0から）
     * @param text 文字列
     */
    public void setListText(final int column, final int row, final String text) {
        // With three arguments the join point takes them as one Object[] in declaration order,
        // column, row, text, rather than through one of makeJP's fixed-argument forms.
        final JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this,
                new Object[] {Conversions.intObject(column), Conversions.intObject(row), text});
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure13(new Object[] {this, Conversions.intObject(column),
                        Conversions.intObject(row), text, point}), point);
    }

    /**
     * 一覧のセルにデータを設定します。
     * 引数はString型でなければなりません。
     * @param column 列番号（0から）
     * @param row 行番号（0から）
     * @param data データ
     */
    public void setListData(final int column, final int row, final Object data) {
        // Same three-element layout as setListText. The String-only rule for data is enforced by
        // the cell's own setData inside the static body, not by this method.
        final JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this,
                new Object[] {Conversions.intObject(column), Conversions.intObject(row), data});
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure15(new Object[] {this, Conversions.intObject(column),
                        Conversions.intObject(row), data, point}), point);
    }

    /**
     * 一覧の列数を取得します。
     * @return 列数
     */
    public int getColumns() {
        // Counts cell columns in the grid, the same count listCells uses to size its array.
        // getNumColumns is a different value: the list's LP-mode column width.
        final JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure17(new Object[] {this, point}), point));
    }

    /**
     * 一覧の行数を取得します。
     * @return 行数
     */
    public int getRows() {
        // Counts cell rows in the grid; getNumRows instead reads the list's LP-mode row height.
        final JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure19(new Object[] {this, point}), point));
    }

    /**
     * 半角文字ピッチを一覧のすべてのセルに設定します。
     * @param pitch 半角文字ピッチ
     */
    @Override
    public void setHanCharacterPitch(final int pitch) {
        // For this and each style setter below, the join point carries only the new value.
        // Applying it to the list and then to each cell happens in the matching static body, so a
        // single join point covers the whole grid.
        final JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(pitch));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure21(new Object[] {this, Conversions.intObject(pitch), point}), point);
    }

    /**
     * 半角フォントサイズ (高さ)を一覧のすべてのセルに設定します。
     * @param height 半角フォントサイズ (高さ)
     */
    @Override
    public void setHanFontHeight(final int height) {
        // As in setHanCharacterPitch, the int is boxed twice, once for the join point and once for
        // the closure array.
        final JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, Conversions.intObject(height));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure23(new Object[] {this, Conversions.intObject(height), point}), point);
    }

    /**
     * 半角フォント名を一覧のすべてのセルに設定します。
     * @param name 半角フォント名
     */
    @Override
    public void setHanFontName(final String name) {
        // A null name is passed on as is; whether it is refused depends on the superclass setter
        // reached through super$setHanFontName.
        final JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, name);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure25(new Object[] {this, name, point}), point);
    }

    /**
     * 半角フォントサイズ (幅)を一覧のすべてのセルに設定します。
     * @param width 半角フォントサイズ (幅)
     */
    @Override
    public void setHanFontWidth(final int width) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(width));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure27(new Object[] {this, Conversions.intObject(width), point}), point);
    }

    /**
     * ボールドを一覧のすべてのセルに設定します。
     * @param bold ボールド
     */
    @Override
    public void setBold(final boolean bold) {
        // The boolean is boxed with Conversions.booleanObject for both the join point and the
        // closure.
        final JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.booleanObject(bold));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure29(new Object[] {this, Conversions.booleanObject(bold), point}), point);
    }

    /**
     * イタリックを一覧のすべてのセルに設定します。
     * @param italic イタリック
     */
    @Override
    public void setItalic(final boolean italic) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.booleanObject(italic));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure31(new Object[] {this, Conversions.booleanObject(italic), point}), point);
    }

    /**
     * 禁則処理を有効にするかどうかを一覧のすべてのセルに設定します。
     * @param kinsoku 禁則処理を有効にするかどうか
     */
    @Override
    public void setKinsoku(final boolean kinsoku) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, Conversions.booleanObject(kinsoku));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure33(new Object[] {this, Conversions.booleanObject(kinsoku), point}), point);
    }

    /**
     * 行ピッチを一覧のすべてのセルに設定します。
     * @param pitch 行ピッチ
     */
    @Override
    public void setLinePitch(final int pitch) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, Conversions.intObject(pitch));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure35(new Object[] {this, Conversions.intObject(pitch), point}), point);
    }

    /**
     * 下マージンを一覧のすべてのセルに設定します。
     * @param margin 下マージン
     */
    @Override
    public void setMarginBottom(final int margin) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, Conversions.intObject(margin));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure37(new Object[] {this, Conversions.intObject(margin), point}), point);
    }

    /**
     * 左マージンを一覧のすべてのセルに設定します。
     * @param margin 左マージン
     */
    @Override
    public void setMarginLeft(final int margin) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, Conversions.intObject(margin));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure39(new Object[] {this, Conversions.intObject(margin), point}), point);
    }

    /**
     * 右マージンを一覧のすべてのセルに設定します。
     * @param margin 右マージン
     */
    @Override
    public void setMarginRight(final int margin) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, Conversions.intObject(margin));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure41(new Object[] {this, Conversions.intObject(margin), point}), point);
    }

    /**
     * 上マージンを一覧のすべてのセルに設定します。
     * @param margin 上マージン
     */
    @Override
    public void setMarginTop(final int margin) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(margin));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure43(new Object[] {this, Conversions.intObject(margin), point}), point);
    }

    /**
     * 文字色を一覧のすべてのセルに設定します。
     * @param color 文字色
     */
    @Override
    public void setTextColor(final Color color) {
        // The Color reference goes onto the join point and into the closure as it is, with no
        // boxing.
        final JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, color);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure45(new Object[] {this, color, point}), point);
    }

    /**
     * テキストエフェクトを一覧のすべてのセルに設定します。
     * @param effects テキストエフェクト
     */
    @Override
    public void setTextEffects(final CorTextEffects effects) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, effects);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure47(new Object[] {this, effects, point}), point);
    }

    /**
     * 背景の透過を一覧のすべてのセルに設定します。
     * @param transparent 背景の透過
     */
    @Override
    public void setTransparent(final boolean transparent) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, Conversions.booleanObject(transparent));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure49(new Object[] {this, Conversions.booleanObject(transparent), point}),
                        point);
    }

    /**
     * 下線線種を一覧のすべてのセルに設定します。
     * @param underLine 下線線種
     */
    @Override
    public void setUnderLine(final CorDecorateLine underLine) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, underLine);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure51(new Object[] {this, underLine, point}), point);
    }

    /**
     * 下線色を一覧のすべてのセルに設定します。
     * @param color 下線色
     */
    @Override
    public void setUnderLineColor(final Color color) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, color);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure53(new Object[] {this, color, point}), point);
    }

    /**
     * 一覧フィールドは文字列を持たないため、取得できません。
     * {@link #getListText(int, int)} を使用してください。
     * @return なし
     * @exception CrException 常に (INVALID_PROPERTY)
     */
    @Override
    public String getText() {
        // The static body always throws CrException with INVALID_PROPERTY, and that exception
        // travels out through the advice call, so the String cast gets no value to convert.
        final JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this);
        return (String) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure55(new Object[] {this, point}), point);
    }

    /**
     * 一覧フィールドは文字列を持たないため、設定できません。
     * {@link #setListText(int, int, String)} または {@link #setData(Object)} を使用してください。
     * @param text 文字列
     * @exception CrException 常に (INVALID_PROPERTY)
     */
    @Override
    public void setText(final String text) {
        // The text is still recorded on the join point even though the static body refuses every
        // value, null included.
        final JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, text);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure57(new Object[] {this, text, point}), point);
    }

    /**
     * CSV形式の文字列を一覧のセルに設定します。
     * 1行が一覧の1行、各項目が左の列から順に対応します。
     * 空行は読み飛ばされ、一覧に収まらない項目は無視されます。
     * 引数はString型でなければなりません。
     * @param data CSV形式の文字列
     * @exception CrCSVException CSVが読み込めない場合
     */
    @Override
    public void setData(final Object data) {
        // The CSV arrives as one Object on the join point; it reaches Fj3ListField.setCsvText only
        // after the static body's null and type checks.
        final JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, data);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure59(new Object[] {this, data, point}), point);
    }

    /**
     * 表示フォーマットを一覧のすべてのセルに設定します。
     * @param format 表示フォーマット
     */
    @Override
    public void setFormat(final String format) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, format);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure61(new Object[] {this, format, point}), point);
    }

    /**
     * 自動改行を有効にするかどうかを一覧のすべてのセルに設定します。
     * @param autoLineFeed 自動改行を有効にするかどうか
     */
    @Override
    public void setAutoLineFeed(final boolean autoLineFeed) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, Conversions.booleanObject(autoLineFeed));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure63(new Object[] {this, Conversions.booleanObject(autoLineFeed), point}),
                        point);
    }

    /**
     * 背景色を一覧のすべてのセルに設定します。
     * @param backColor 背景色
     */
    @Override
    public void setBackColor(final Color backColor) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this, backColor);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure65(new Object[] {this, backColor, point}), point);
    }

    /**
     * 取消線を一覧のすべてのセルに設定します。
     * @param deleteLine 取消線
     */
    @Override
    public void setDeleteLine(final CorDecorateLine deleteLine) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, deleteLine);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure67(new Object[] {this, deleteLine, point}), point);
    }

    /**
     * 取消線色を一覧のすべてのセルに設定します。
     * @param color 取消線色
     */
    @Override
    public void setDeleteLineColor(final Color color) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this, color);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure69(new Object[] {this, color, point}), point);
    }

    /**
     * 塗りつぶしの色を一覧のすべてのセルに設定します。
     * @param fillColor 塗りつぶしの色
     */
    @Override
    public void setFillColor(final Color fillColor) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, fillColor);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure71(new Object[] {this, fillColor, point}), point);
    }

    /**
     * 塗りつぶしのパターンを一覧のすべてのセルに設定します。
     * @param fillPattern 塗りつぶしのパターン
     */
    @Override
    public void setFillPattern(final CorFillPattern fillPattern) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this, fillPattern);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure73(new Object[] {this, fillPattern, point}), point);
    }

    /**
     * 標準ピッチを一覧のすべてのセルに設定します。
     * @param defaultPitch 標準ピッチ
     */
    @Override
    public void setDefaultPitch(final boolean defaultPitch) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, Conversions.booleanObject(defaultPitch));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure75(new Object[] {this, Conversions.booleanObject(defaultPitch), point}),
                        point);
    }

    /**
     * 折り返しするかどうかの設定を一覧のすべてのセルに設定します。
     * @param wordwrap 折り返しするかどうかの設定
     */
    @Override
    public void setWordwrap(final boolean wordwrap) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this, Conversions.booleanObject(wordwrap));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure77(new Object[] {this, Conversions.booleanObject(wordwrap), point}), point);
    }

    /**
     * テキストの回転を一覧のすべてのセルに設定します。
     * @param angle テキストの回転
     */
    @Override
    public void setAngle(final CorAngle angle) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, angle);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure79(new Object[] {this, angle, point}), point);
    }

    /**
     * 文字比率を一覧のすべてのセルに設定します。
     * @param characterRatio 文字比率
     */
    @Override
    public void setCharacterRatio(final CorCharacterRatio characterRatio) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, characterRatio);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure81(new Object[] {this, characterRatio, point}), point);
    }

    /**
     * 識別文字列（後端子）を一覧のすべてのセルに設定します。
     * @param afterString 識別文字列（後端子）
     */
    @Override
    public void setAfterString(final String afterString) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this, afterString);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure83(new Object[] {this, afterString, point}), point);
    }

    /**
     * 左右の寄せを一覧のすべてのセルに設定します。
     * @param alignment 左右の寄せ
     */
    @Override
    public void setAlignment(final CorAlignment alignment) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this, alignment);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure85(new Object[] {this, alignment, point}), point);
    }

    /**
     * 垂直方向の配置を一覧のすべてのセルに設定します。
     * @param verticalAlignment 垂直方向の配置
     */
    @Override
    public void setVerticalAlignment(final CorVerticalAlignment verticalAlignment) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, verticalAlignment);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure87(new Object[] {this, verticalAlignment, point}), point);
    }

    /**
     * 識別文字列（前端子）を一覧のすべてのセルに設定します。
     * @param beforeString 識別文字列（前端子）
     */
    @Override
    public void setBeforeString(final String beforeString) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this, beforeString);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure89(new Object[] {this, beforeString, point}), point);
    }

    /**
     * 置き換え文字列を一覧のすべてのセルに設定します。
     * @param replaceCharacter 置き換え文字列
     */
    @Override
    public void setReplaceCharacter(final String replaceCharacter) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, replaceCharacter);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure91(new Object[] {this, replaceCharacter, point}), point);
    }

    /**
     * 文字のリバースを一覧のすべてのセルに設定します。
     * @param reverse 文字のリバース
     */
    @Override
    public void setReverse(final boolean reverse) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_46, this, this, Conversions.booleanObject(reverse));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure93(new Object[] {this, Conversions.booleanObject(reverse), point}), point);
    }

    /**
     * 縮小して全体を表示するかどうかを一覧のすべてのセルに設定します。
     * @param shrinkToFit 縮小して全体を表示するかどうか
     */
    @Override
    public void setShrinkToFit(final boolean shrinkToFit) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, Conversions.booleanObject(shrinkToFit));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure95(new Object[] {this, Conversions.booleanObject(shrinkToFit), point}),
                        point);
    }

    /**
     * 全角文字ピッチを一覧のすべてのセルに設定します。
     * @param pitch 全角文字ピッチ
     */
    @Override
    public void setZenCharacterPitch(final int pitch) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this, Conversions.intObject(pitch));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure97(new Object[] {this, Conversions.intObject(pitch), point}), point);
    }

    /**
     * 全角フォントサイズ (高さ)を一覧のすべてのセルに設定します。
     * @param height 全角フォントサイズ (高さ)
     */
    @Override
    public void setZenFontHeight(final int height) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, Conversions.intObject(height));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure99(new Object[] {this, Conversions.intObject(height), point}), point);
    }

    /**
     * 全角フォント名を一覧のすべてのセルに設定します。
     * @param name 全角フォント名
     */
    @Override
    public void setZenFontName(final String name) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_50, this, this, name);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure101(new Object[] {this, name, point}), point);
    }

    /**
     * 全角フォントサイズ (幅)を一覧のすべてのセルに設定します。
     * @param width 全角フォントサイズ (幅)
     */
    @Override
    public void setZenFontWidth(final int width) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, Conversions.intObject(width));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure103(new Object[] {this, Conversions.intObject(width), point}), point);
    }

    /**
     * NullBlankの設定を取得します。
     * @return NullBlankの設定
     */
    @Override
    public CorNullBlank getNullBlank() {
        // Returns the list's own setting, not any cell's.
        final JoinPoint point = Factory.makeJP(ajc$tjp_52, this, this);
        // The advice result is cast to CorNullBlank, the type the static body produces through
        // CoReports.convert.
        return (CorNullBlank) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure105(new Object[] {this, point}), point);
    }

    /**
     * NullBlankの設定を一覧のすべてのセルに行います。
     * @param nullBlank NullBlankの設定
     */
    @Override
    public void setNullBlank(final CorNullBlank nullBlank) {
        // Routed like the style setters, but its static body writes the list directly rather than
        // through a super$ helper.
        final JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, nullBlank);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure107(new Object[] {this, nullBlank, point}), point);
    }

    /**
     * 一覧の横幅を設定します。
     * 各セルの横幅は描画時に同じ比率で変更されます。
     * [Lp] モードの場合は 指定された幅を列幅で割り、
     * 四捨五入した文字数が設定されます。
     * @param width 横幅
     */
    @Override
    public void setWidth(final int width) {
        // Whether the int is used as a width or turned into a character count depends on isLpMode,
        // which the static body checks.
        final JoinPoint point = Factory.makeJP(ajc$tjp_54, this, this, Conversions.intObject(width));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure109(new Object[] {this, Conversions.intObject(width), point}), point);
    }

    /**
     * 一覧の縦幅を設定します。
     * 各セルの縦幅は描画時に同じ比率で変更されます。
     * [Lp] モードの場合は 指定された高さを行幅で割り、
     * 四捨五入した行数が設定されます。
     * @param height 縦幅
     */
    @Override
    public void setHeight(final int height) {
        // Same as setWidth: the static body decides between a height and a row count by isLpMode.
        final JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, Conversions.intObject(height));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure111(new Object[] {this, Conversions.intObject(height), point}), point);
    }

    /**
     * 一覧の文字数を設定します。
     * @param num 文字数
     */
    @Override
    public void setNumColumns(final int num) {
        // On a field not yet in LP mode, the static body switches it into LP mode before the count
        // is stored, so this setter changes the mode as a side effect.
        final JoinPoint point = Factory.makeJP(ajc$tjp_56, this, this, Conversions.intObject(num));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure113(new Object[] {this, Conversions.intObject(num), point}), point);
    }

    /**
     * 一覧の行数を設定します。
     * @param num 行数
     */
    @Override
    public void setNumRows(final int num) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_57, this, this, Conversions.intObject(num));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure115(new Object[] {this, Conversions.intObject(num), point}), point);
    }

    /**
     * 一覧の文字数を取得します。
     * @return 文字数
     */
    @Override
    public int getNumColumns() {
        // A getter with a side effect: the static body may switch the field into LP mode before it
        // reads the width.
        final JoinPoint point = Factory.makeJP(ajc$tjp_58, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure117(new Object[] {this, point}), point));
    }

    /**
     * 一覧の行数を取得します。
     * @return 行数
     */
    @Override
    public int getNumRows() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure119(new Object[] {this, point}), point));
    }

    /**
     * 一覧の定位置の桁を取得します。
     * @return 定位置の桁
     */
    @Override
    public int getStartColumn() {
        // Like getNumColumns, reading the start column may first switch the field into LP mode.
        final JoinPoint point = Factory.makeJP(ajc$tjp_60, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure121(new Object[] {this, point}), point));
    }

    /**
     * 一覧の定位置の桁を設定します。
     * @param column 定位置の桁
     */
    @Override
    public void setStartColumn(final int column) {
        // Unlike setNumColumns, the static body makes no non-negative check; the column goes to
        // the list as given.
        final JoinPoint point = Factory.makeJP(ajc$tjp_61, this, this, Conversions.intObject(column));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure123(new Object[] {this, Conversions.intObject(column), point}), point);
    }

    /**
     * 一覧の定位置の行を取得します。
     * @return 定位置の行
     */
    @Override
    public int getStartRow() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_62, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure125(new Object[] {this, point}), point));
    }

    /**
     * 一覧の定位置の行を設定します。
     * @param row 定位置の行
     */
    @Override
    public void setStartRow(final int row) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_63, this, this, Conversions.intObject(row));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure127(new Object[] {this, Conversions.intObject(row), point}), point);
    }

    /**
     * 表示する列数を取得します。
     * @return 表示する列数
     */
    public int getVisibleColumns() {
        // Read straight from the list by the static body; this wrapper keeps no field for the
        // visible column count.
        final JoinPoint point = Factory.makeJP(ajc$tjp_64, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure129(new Object[] {this, point}), point));
    }

    /**
     * 表示する列数を設定します。
     * 1から一覧の列数までを指定できます。
     * @param numColumns 表示する列数
     */
    public void setVisibleColumns(final int numColumns) {
        // Out-of-range values are refused by Fj3ListField, not here; for a list with 5 columns
        // only 1 to 5 pass.
        final JoinPoint point = Factory.makeJP(ajc$tjp_65, this, this, Conversions.intObject(numColumns));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure131(new Object[] {this, Conversions.intObject(numColumns), point}), point);
    }

    /**
     * 表示する行数を取得します。
     * @return 表示する行数
     */
    public int getVisibleRows() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_66, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure133(new Object[] {this, point}), point));
    }

    /**
     * 表示する行数を設定します。
     * 1から一覧の行数までを指定できます。
     * @param numRows 表示する行数
     */
    public void setVisibleRows(final int numRows) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_67, this, this, Conversions.intObject(numRows));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure135(new Object[] {this, Conversions.intObject(numRows), point}), point);
    }

    /**
     * 表示する範囲の横幅を取得します。
     * @return 表示する範囲の横幅
     */
    public int getVisibleWidth() {
        // This class has no setter for the visible width; the static body only reads it from the
        // list.
        final JoinPoint point = Factory.makeJP(ajc$tjp_68, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure137(new Object[] {this, point}), point));
    }

    /**
     * 表示する範囲の縦幅を取得します。
     * @return 表示する範囲の縦幅
     */
    public int getVisibleHeight() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_69, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure139(new Object[] {this, point}), point));
    }

    /**
     * フィールドの内容を消去します。
     * すべてのセルの内容が消去されます。
     */
    @Override
    public void clear() {
        // The static body clears the whole list in one Fj3ListField.clearField call, with no
        // per-cell loop.
        final JoinPoint point = Factory.makeJP(ajc$tjp_70, this, this);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure141(new Object[] {this, point}), point);
    }

    /**
     * 指定範囲のセルを結合します。
     * @param start 開始セル
     * @param end 終了セル
     * @exception IllegalArgumentException 終了セルが開始セルより左または上にある場合、
     *                                      範囲にすでに結合済みのセルがある場合
     */
    public void mergeCell(final CrText start, final CrText end) {
        // Two CrText arguments fit makeJP's two-argument form, so no Object[] is built, unlike the
        // four-int overload below.
        final JoinPoint point = Factory.makeJP(ajc$tjp_71, this, this, start, end);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure143(new Object[] {this, start, end, point}), point);
    }

    /**
     * 指定範囲のセルを結合します。
     * @param startColumn 開始列番号（0から）
     * @param startRow 開始行番号（0から）
     * @param endColumn 終了列番号（0から）
     * @param endRow 終了行番号（0から）
     * @exception IllegalArgumentException 終了セルが開始セルより左または上にある場合、
     *                                      範囲にすでに結合済みのセルがある場合
     */
    public void mergeCell(final int startColumn, final int startRow, final int endColumn, final int endRow) {
        // Four ints are too many for the fixed-argument forms, so they are boxed into one Object[]
        // in the order startColumn, startRow, endColumn, endRow.
        final JoinPoint point = Factory.makeJP(ajc$tjp_72, this, this,
                new Object[] {Conversions.intObject(startColumn), Conversions.intObject(startRow),
                        Conversions.intObject(endColumn), Conversions.intObject(endRow)});
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure145(new Object[] {this, Conversions.intObject(startColumn),
                        Conversions.intObject(startRow), Conversions.intObject(endColumn),
                        Conversions.intObject(endRow), point}), point);
    }

    /**
     * 指定のセルを含む結合を解除します。
     * @param cell 結合に含まれるセル
     * @exception IllegalArgumentException セルが結合されていない場合
     */
    public void releaseMergeCell(final CrText cell) {
        // The CrText is passed on unchanged; its null check and unwrapping happen in the static
        // body.
        final JoinPoint point = Factory.makeJP(ajc$tjp_73, this, this, cell);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure147(new Object[] {this, cell, point}), point);
    }

    /**
     * 指定のセルを含む結合を解除します。
     * @param column 列番号（0から）
     * @param row 行番号（0から）
     * @exception IllegalArgumentException セルが結合されていない場合
     */
    public void releaseMergeCell(final int column, final int row) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(column),
                Conversions.intObject(row));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure149(new Object[] {this, Conversions.intObject(column),
                        Conversions.intObject(row), point}), point);
    }

    /**
     * 指定のセルが結合されているかを調べます。
     * @param cell 調べるセル
     * @return 結合されている場合は true
     */
    public boolean checkMergeCell(final CrText cell) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_75, this, this, cell);
        // booleanValue unboxes the advice result back to the merged flag.
        return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure151(new Object[] {this, cell, point}), point));
    }

    /**
     * 指定のセルが結合されているかを調べます。
     * @param column 列番号（0から）
     * @param row 行番号（0から）
     * @return 結合されている場合は true
     */
    public boolean checkMergeCell(final int column, final int row) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_76, this, this, Conversions.intObject(column),
                Conversions.intObject(row));
        return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure153(new Object[] {this, Conversions.intObject(column),
                        Conversions.intObject(row), point}), point));
    }

    /**
     * 指定のセルを含む結合の基準セルを取得します。
     * 結合されていないセルの場合は、そのセル自身が返されます。
     * @param cell セル
     * @return 基準セル
     */
    public CrText fiducialMergeCell(final CrText cell) {
        // The static body wraps the base cell in a new CrDataField, so the result is a new wrapper
        // on every call, even when the cell is not merged.
        final JoinPoint point = Factory.makeJP(ajc$tjp_77, this, this, cell);
        return (CrText) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure155(new Object[] {this, cell, point}), point);
    }

    /**
     * 指定のセルを含む結合の基準セルを取得します。
     * 結合されていないセルの場合は、そのセル自身が返されます。
     * @param column 列番号（0から）
     * @param row 行番号（0から）
     * @return 基準セル
     */
    public CrText fiducialMergeCell(final int column, final int row) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(column),
                Conversions.intObject(row));
        return (CrText) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure157(new Object[] {this, Conversions.intObject(column),
                        Conversions.intObject(row), point}), point);
    }

    /**
     * ダミーデータを取得します。
     * @return ダミーデータ
     */
    @Override
    public String getDummyData() {
        // Read from the list as a whole; no cell is consulted.
        final JoinPoint point = Factory.makeJP(ajc$tjp_79, this, this);
        return (String) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrListField$AjcClosure159(new Object[] {this, point}), point);
    }

    /**
     * Give the static bodies of the list-wide setters the superclass setter, which applies the
     * value to the list itself. Each is a one-line super call.
     */
    void super$setHanCharacterPitch(final int pitch) { super.setHanCharacterPitch(pitch); }
    /**
     * These helpers give the static bodies a way to reach CrDataField's setter. Calling
     * self.setHanFontHeight from a body would land in this class's override again, go back through
     * the advice and rerun the same body, recursing instead of setting the list.
     */
    void super$setHanFontHeight(final int height) { super.setHanFontHeight(height); }
    void super$setHanFontName(final String name) { super.setHanFontName(name); }
    void super$setHanFontWidth(final int width) { super.setHanFontWidth(width); }
    void super$setBold(final boolean bold) { super.setBold(bold); }
    void super$setItalic(final boolean italic) { super.setItalic(italic); }
    void super$setKinsoku(final boolean kinsoku) { super.setKinsoku(kinsoku); }
    void super$setLinePitch(final int pitch) { super.setLinePitch(pitch); }
    void super$setMarginBottom(final int margin) { super.setMarginBottom(margin); }
    void super$setMarginLeft(final int margin) { super.setMarginLeft(margin); }
    void super$setMarginRight(final int margin) { super.setMarginRight(margin); }
    void super$setMarginTop(final int margin) { super.setMarginTop(margin); }
    void super$setTextColor(final Color color) { super.setTextColor(color); }
    void super$setTextEffects(final CorTextEffects effects) { super.setTextEffects(effects); }
    void super$setTransparent(final boolean transparent) { super.setTransparent(transparent); }
    void super$setUnderLine(final CorDecorateLine underLine) { super.setUnderLine(underLine); }
    void super$setUnderLineColor(final Color color) { super.setUnderLineColor(color); }
    void super$setFormat(final String format) { super.setFormat(format); }
    void super$setAutoLineFeed(final boolean autoLineFeed) { super.setAutoLineFeed(autoLineFeed); }
    void super$setBackColor(final Color backColor) { super.setBackColor(backColor); }
    void super$setDeleteLine(final CorDecorateLine deleteLine) { super.setDeleteLine(deleteLine); }
    void super$setDeleteLineColor(final Color color) { super.setDeleteLineColor(color); }
    void super$setFillColor(final Color fillColor) { super.setFillColor(fillColor); }
    void super$setFillPattern(final CorFillPattern fillPattern) { super.setFillPattern(fillPattern); }
    void super$setDefaultPitch(final boolean defaultPitch) { super.setDefaultPitch(defaultPitch); }
    void super$setWordwrap(final boolean wordwrap) { super.setWordwrap(wordwrap); }
    void super$setAngle(final CorAngle angle) { super.setAngle(angle); }
    void super$setCharacterRatio(final CorCharacterRatio characterRatio) { super.setCharacterRatio(characterRatio); }
    void super$setAfterString(final String afterString) { super.setAfterString(afterString); }
    void super$setAlignment(final CorAlignment alignment) { super.setAlignment(alignment); }
    void super$setVerticalAlignment(final CorVerticalAlignment verticalAlignment) {
        super.setVerticalAlignment(verticalAlignment);
    }
    void super$setBeforeString(final String beforeString) { super.setBeforeString(beforeString); }
    void super$setReplaceCharacter(final String replaceCharacter) { super.setReplaceCharacter(replaceCharacter); }
    void super$setReverse(final boolean reverse) { super.setReverse(reverse); }
    void super$setShrinkToFit(final boolean shrinkToFit) { super.setShrinkToFit(shrinkToFit); }
    void super$setZenCharacterPitch(final int pitch) { super.setZenCharacterPitch(pitch); }
    void super$setZenFontHeight(final int height) { super.setZenFontHeight(height); }
    void super$setZenFontName(final String name) { super.setZenFontName(name); }
    void super$setZenFontWidth(final int width) { super.setZenFontWidth(width); }

    /**
     * Field numbers start at zero and ids start at one, so field number 0 is reported as id 1.
     */
    static final int getFieldId_aroundBody0(final CrListField self, final JoinPoint point) {
        return self.fj3ListField().getFieldNo() + 1;
    }

    static final String getURL_aroundBody2(final CrListField self, final JoinPoint point) {
        // Unlike setURL, no null check is made on the way out.
        return self.fj3ListField().getURL();
    }

    static final void setURL_aroundBody4(final CrListField self, final String url, final JoinPoint point) {
        // Null is rejected before anything reaches the list.
        CoReports.assertNotNull(url);
        // Only the list stores the URL; no cell receives it, unlike the style settings.
        self.fj3ListField().setURL(url);
    }

    /**
     * A new wrapper is built on every call; two wrappers of one cell are equal, since equality
     * follows the ref.
     */
    static final CrText getListCell_aroundBody6(final CrListField self, final int column, final int row,
            final JoinPoint point) {
        return self.listCell(column, row);
    }

    static final String getListText_aroundBody8(final CrListField self, final int column, final int row,
            final JoinPoint point) {
        // The column-then-row order matches listCell, so getListText(1, 0) reads the second cell
        // of the first row.
        return self.fj3ListField().getListText(column, row);
    }

    /**
     * A cell is a data field, so its data is its text.
     */
    static final Object getListData_aroundBody10(final CrListField self, final int column, final int row,
            final JoinPoint point) {
        return self.fj3ListField().getListText(column, row);
    }

    /**
     * Goes through the cell's setText, so the rules of a data field apply to the text.
     */
    static final void setListText_aroundBody12(final CrListField self, final int column, final int row,
            final String text, final JoinPoint point) {
        self.listCell(column, row).setText(text);
    }

    /**
     * Goes through the cell's setData, so only a String is accepted.
     */
    static final void setListData_aroundBody14(final CrListField self, final int column, final int row,
            final Object data, final JoinPoint point) {
        self.listCell(column, row).setData(data);
    }

    static final int getColumns_aroundBody16(final CrListField self, final JoinPoint point) {
        // The same count listCells uses; a grid of 3 columns and 2 rows reports 3 here.
        return self.fj3ListField().getListColumns();
    }

    static final int getRows_aroundBody18(final CrListField self, final JoinPoint point) {
        // The row count paired with getColumns; a grid of 3 columns and 2 rows reports 2 here.
        return self.fj3ListField().getListRows();
    }

    /**
     * List-wide setters: the list takes the value first, through its superclass setter and its
     * argument checks, and then every cell takes it through its own public setter, because the cells
     * are drawn one by one with their own settings. A rejected value therefore changes no cell.
     */
    static final void setHanCharacterPitch_aroundBody20(final CrListField self, final int pitch,
            final JoinPoint point) {
        self.super$setHanCharacterPitch(pitch);
        // listCells is rebuilt on each call, so the cells visited are those of the grid at that
        // moment. On a list of 3 columns and 2 rows, setHanCharacterPitch(10) makes one list call
        // and then six cell calls, row 0 before row 1.
        for (final CrDataField cell : self.listCells()) {
            cell.setHanCharacterPitch(pitch);
        }
    }

    static final void setHanFontHeight_aroundBody22(final CrListField self, final int height, final JoinPoint point) {
        // The list's setter runs first here too, so a height it refuses stops the call before any
        // cell is touched.
        self.super$setHanFontHeight(height);
        for (final CrDataField cell : self.listCells()) {
            cell.setHanFontHeight(height);
        }
    }

    static final void setHanFontName_aroundBody24(final CrListField self, final String name, final JoinPoint point) {
        // Each cell receives the same String reference the list got; Strings are immutable, so
        // that shared value cannot change in one cell and not in another.
        self.super$setHanFontName(name);
        for (final CrDataField cell : self.listCells()) {
            cell.setHanFontName(name);
        }
    }

    static final void setHanFontWidth_aroundBody26(final CrListField self, final int width, final JoinPoint point) {
        // Width takes the same two-stage path as height: the list first, then every cell through
        // its public setter.
        self.super$setHanFontWidth(width);
        for (final CrDataField cell : self.listCells()) {
            cell.setHanFontWidth(width);
        }
    }

    static final void setBold_aroundBody28(final CrListField self, final boolean bold, final JoinPoint point) {
        // A boolean has no invalid value, so here the order only decides that the list is written
        // before its cells.
        self.super$setBold(bold);
        for (final CrDataField cell : self.listCells()) {
            cell.setBold(bold);
        }
    }

    static final void setItalic_aroundBody30(final CrListField self, final boolean italic, final JoinPoint point) {
        self.super$setItalic(italic);
        for (final CrDataField cell : self.listCells()) {
            // The cells are separate CrDataField objects, not this instance, so their public
            // setItalic is called directly; only this instance needs a super$ helper.
            cell.setItalic(italic);
        }
    }

    static final void setKinsoku_aroundBody32(final CrListField self, final boolean kinsoku, final JoinPoint point) {
        self.super$setKinsoku(kinsoku);
        for (final CrDataField cell : self.listCells()) {
            cell.setKinsoku(kinsoku);
        }
    }

    static final void setLinePitch_aroundBody34(final CrListField self, final int pitch, final JoinPoint point) {
        self.super$setLinePitch(pitch);
        for (final CrDataField cell : self.listCells()) {
            cell.setLinePitch(pitch);
        }
    }

    static final void setMarginBottom_aroundBody36(final CrListField self, final int margin, final JoinPoint point) {
        // The four margin setters differ only in the side they change. Each writes the list and
        // then every cell for that one side and calls no setter for the other three margins.
        self.super$setMarginBottom(margin);
        for (final CrDataField cell : self.listCells()) {
            cell.setMarginBottom(margin);
        }
    }

    static final void setMarginLeft_aroundBody38(final CrListField self, final int margin, final JoinPoint point) {
        self.super$setMarginLeft(margin);
        for (final CrDataField cell : self.listCells()) {
            cell.setMarginLeft(margin);
        }
    }

    static final void setMarginRight_aroundBody40(final CrListField self, final int margin, final JoinPoint point) {
        self.super$setMarginRight(margin);
        for (final CrDataField cell : self.listCells()) {
            cell.setMarginRight(margin);
        }
    }

    static final void setMarginTop_aroundBody42(final CrListField self, final int margin, final JoinPoint point) {
        self.super$setMarginTop(margin);
        for (final CrDataField cell : self.listCells()) {
            cell.setMarginTop(margin);
        }
    }

    static final void setTextColor_aroundBody44(final CrListField self, final Color color, final JoinPoint point) {
        self.super$setTextColor(color);
        for (final CrDataField cell : self.listCells()) {
            // Every cell shares the one Color object passed in; java.awt.Color is immutable, so
            // sharing it cannot let one cell's color drift from another's.
            cell.setTextColor(color);
        }
    }

    static final void setTextEffects_aroundBody46(final CrListField self, final CorTextEffects effects,
            final JoinPoint point) {
        self.super$setTextEffects(effects);
        for (final CrDataField cell : self.listCells()) {
            cell.setTextEffects(effects);
        }
    }

    static final void setTransparent_aroundBody48(final CrListField self, final boolean transparent,
            final JoinPoint point) {
        self.super$setTransparent(transparent);
        for (final CrDataField cell : self.listCells()) {
            cell.setTransparent(transparent);
        }
    }

    static final void setUnderLine_aroundBody50(final CrListField self, final CorDecorateLine underLine,
            final JoinPoint point) {
        // The underline style and its color are set by separate calls; this body calls no color
        // setter, so each cell's underline color is not reset here.
        self.super$setUnderLine(underLine);
        for (final CrDataField cell : self.listCells()) {
            cell.setUnderLine(underLine);
        }
    }

    static final void setUnderLineColor_aroundBody52(final CrListField self, final Color color, final JoinPoint point) {
        self.super$setUnderLineColor(color);
        for (final CrDataField cell : self.listCells()) {
            cell.setUnderLineColor(color);
        }
    }

    /**
     * The text lives in the cells, and Fj3ListField refuses getText and setText. The refusal is made
     * here, before the cache of CrText is touched.
     */
    static final String getText_aroundBody54(final CrListField self, final JoinPoint point) {
        throw new CrException(CorError.INVALID_PROPERTY);
    }

    static final void setText_aroundBody56(final CrListField self, final String text, final JoinPoint point) {
        // The text argument is ignored; the call fails whatever is passed.
        throw new CrException(CorError.INVALID_PROPERTY);
    }

    static final void setData_aroundBody58(final CrListField self, final Object data, final JoinPoint point) {
        // Only a String is accepted. Any other type throws IllegalArgumentException with the value
        // in the message.
        CoReports.assertNotNull(data);
        if (!(data instanceof String)) {
            throw new IllegalArgumentException("data: " + data);
        }
        // Unlike the style setters, the content goes to the list in one call with no per-cell
        // loop. By the contract in the class documentation, "a,b,c\nd,e,f" on a list of 2 columns
        // fills a and b in row 0 and d and e in row 1, and drops c and f.
        self.fj3ListField().setCsvText((String) data);
    }

    static final void setFormat_aroundBody60(final CrListField self, final String format, final JoinPoint point) {
        self.super$setFormat(format);
        for (final CrDataField cell : self.listCells()) {
            cell.setFormat(format);
        }
    }

    static final void setAutoLineFeed_aroundBody62(final CrListField self, final boolean autoLineFeed,
            final JoinPoint point) {
        self.super$setAutoLineFeed(autoLineFeed);
        for (final CrDataField cell : self.listCells()) {
            cell.setAutoLineFeed(autoLineFeed);
        }
    }

    static final void setBackColor_aroundBody64(final CrListField self, final Color backColor, final JoinPoint point) {
        // Back color and fill color are separate settings, each spread to the list and its cells
        // by its own loop.
        self.super$setBackColor(backColor);
        for (final CrDataField cell : self.listCells()) {
            cell.setBackColor(backColor);
        }
    }

    static final void setDeleteLine_aroundBody66(final CrListField self, final CorDecorateLine deleteLine,
            final JoinPoint point) {
        self.super$setDeleteLine(deleteLine);
        for (final CrDataField cell : self.listCells()) {
            cell.setDeleteLine(deleteLine);
        }
    }

    static final void setDeleteLineColor_aroundBody68(final CrListField self, final Color color,
            final JoinPoint point) {
        self.super$setDeleteLineColor(color);
        for (final CrDataField cell : self.listCells()) {
            cell.setDeleteLineColor(color);
        }
    }

    static final void setFillColor_aroundBody70(final CrListField self, final Color fillColor, final JoinPoint point) {
        // Same two-stage spread as setBackColor, but for the fill color.
        self.super$setFillColor(fillColor);
        for (final CrDataField cell : self.listCells()) {
            cell.setFillColor(fillColor);
        }
    }

    static final void setFillPattern_aroundBody72(final CrListField self, final CorFillPattern fillPattern,
            final JoinPoint point) {
        self.super$setFillPattern(fillPattern);
        for (final CrDataField cell : self.listCells()) {
            cell.setFillPattern(fillPattern);
        }
    }

    static final void setDefaultPitch_aroundBody74(final CrListField self, final boolean defaultPitch,
            final JoinPoint point) {
        self.super$setDefaultPitch(defaultPitch);
        for (final CrDataField cell : self.listCells()) {
            cell.setDefaultPitch(defaultPitch);
        }
    }

    static final void setWordwrap_aroundBody76(final CrListField self, final boolean wordwrap, final JoinPoint point) {
        self.super$setWordwrap(wordwrap);
        for (final CrDataField cell : self.listCells()) {
            cell.setWordwrap(wordwrap);
        }
    }

    static final void setAngle_aroundBody78(final CrListField self, final CorAngle angle, final JoinPoint point) {
        self.super$setAngle(angle);
        for (final CrDataField cell : self.listCells()) {
            cell.setAngle(angle);
        }
    }

    static final void setCharacterRatio_aroundBody80(final CrListField self, final CorCharacterRatio characterRatio,
            final JoinPoint point) {
        self.super$setCharacterRatio(characterRatio);
        for (final CrDataField cell : self.listCells()) {
            cell.setCharacterRatio(characterRatio);
        }
    }

    static final void setAfterString_aroundBody82(final CrListField self, final String afterString,
            final JoinPoint point) {
        self.super$setAfterString(afterString);
        for (final CrDataField cell : self.listCells()) {
            cell.setAfterString(afterString);
        }
    }

    static final void setAlignment_aroundBody84(final CrListField self, final CorAlignment alignment,
            final JoinPoint point) {
        self.super$setAlignment(alignment);
        for (final CrDataField cell : self.listCells()) {
            cell.setAlignment(alignment);
        }
    }

    static final void setVerticalAlignment_aroundBody86(final CrListField self,
            final CorVerticalAlignment verticalAlignment, final JoinPoint point) {
        self.super$setVerticalAlignment(verticalAlignment);
        for (final CrDataField cell : self.listCells()) {
            cell.setVerticalAlignment(verticalAlignment);
        }
    }

    static final void setBeforeString_aroundBody88(final CrListField self, final String beforeString,
            final JoinPoint point) {
        self.super$setBeforeString(beforeString);
        for (final CrDataField cell : self.listCells()) {
            cell.setBeforeString(beforeString);
        }
    }

    static final void setReplaceCharacter_aroundBody90(final CrListField self, final String replaceCharacter,
            final JoinPoint point) {
        self.super$setReplaceCharacter(replaceCharacter);
        for (final CrDataField cell : self.listCells()) {
            cell.setReplaceCharacter(replaceCharacter);
        }
    }

    static final void setReverse_aroundBody92(final CrListField self, final boolean reverse, final JoinPoint point) {
        self.super$setReverse(reverse);
        for (final CrDataField cell : self.listCells()) {
            cell.setReverse(reverse);
        }
    }

    static final void setShrinkToFit_aroundBody94(final CrListField self, final boolean shrinkToFit,
            final JoinPoint point) {
        self.super$setShrinkToFit(shrinkToFit);
        for (final CrDataField cell : self.listCells()) {
            cell.setShrinkToFit(shrinkToFit);
        }
    }

    static final void setZenCharacterPitch_aroundBody96(final CrListField self, final int pitch,
            final JoinPoint point) {
        // The Zen setters mirror the Han setters above, one group for full-width and one for
        // half-width characters, and each spreads its value to the list and to every cell the same
        // way.
        self.super$setZenCharacterPitch(pitch);
        for (final CrDataField cell : self.listCells()) {
            cell.setZenCharacterPitch(pitch);
        }
    }

    static final void setZenFontHeight_aroundBody98(final CrListField self, final int height, final JoinPoint point) {
        self.super$setZenFontHeight(height);
        for (final CrDataField cell : self.listCells()) {
            cell.setZenFontHeight(height);
        }
    }

    static final void setZenFontName_aroundBody100(final CrListField self, final String name, final JoinPoint point) {
        self.super$setZenFontName(name);
        for (final CrDataField cell : self.listCells()) {
            cell.setZenFontName(name);
        }
    }

    static final void setZenFontWidth_aroundBody102(final CrListField self, final int width, final JoinPoint point) {
        self.super$setZenFontWidth(width);
        for (final CrDataField cell : self.listCells()) {
            cell.setZenFontWidth(width);
        }
    }

    static final CorNullBlank getNullBlank_aroundBody104(final CrListField self, final JoinPoint point) {
        // The list's stored value is converted back to CorNullBlank. It matches the cells after
        // setNullBlank, but a cell changed on its own through getListCell can hold a different
        // value.
        return CoReports.convert(self.fj3ListField().getNullBlank());
    }

    /**
     * Each cell is drawn with its own setting, so the value goes to every cell as well as to the
     * list.
     */
    static final void setNullBlank_aroundBody106(final CrListField self, final CorNullBlank nullBlank,
            final JoinPoint point) {
        // Unlike the other list-wide setters, this body checks null itself and writes the list
        // through Fj3ListField directly, converting the constant with CoReports.convert, instead
        // of calling a super$ helper.
        CoReports.assertNotNull(nullBlank);
        self.fj3ListField().setNullBlank(CoReports.convert(nullBlank));
        for (final CrDataField cell : self.listCells()) {
            // Each cell receives the unconverted CorNullBlank through its own public setter.
            cell.setNullBlank(nullBlank);
        }
    }

    /**
     * Only the list itself is changed. Fj3ListField.beforeDraw scales every cell by the same ratio
     * when the list is drawn, and afterDraw takes the scaling back.
     */
    static final void setWidth_aroundBody108(final CrListField self, final int width, final JoinPoint point) {
        // In LP mode the width is turned into a character count; outside LP mode the pixel value
        // goes to the list directly.
        if (self.isLpMode()) {
            // Under JNI2 compatibility, isCalledFromTheOutside is asked about setWidth by name.
            // When both tests hold, the call fails with INVALID_PROPERTY before anything is
            // changed.
            if (CoReports.isJNI2Compatible() && self.isCalledFromTheOutside("setWidth")) {
                throw new CrException(CorError.INVALID_PROPERTY);
            }
            // The width is divided by the X grid spacing and rounded. With spacing 10, a width of
            // 95 gives 9.5, which Math.round makes 10, and a width of 94 gives 9.4, which becomes
            // 9. Math.round returns a long, hence the cast to int, and the call goes through the
            // public setNumColumns with its non-negative check.
            self.setNumColumns((int) Math.round((double) width / self.getGridSpacingX()));
        } else {
            // A negative width is refused before the list is touched; after the list takes the
            // value, the inherited width field is updated to match it.
            CoReports.assertNotNegative(width);
            self.fj3ListField().setWidth(width);
            self.width = width;
        }
    }

    /**
     * Same as setWidth, for the vertical direction.
     */
    static final void setHeight_aroundBody110(final CrListField self, final int height, final JoinPoint point) {
        if (self.isLpMode()) {
            if (CoReports.isJNI2Compatible() && self.isCalledFromTheOutside("setHeight")) {
                throw new CrException(CorError.INVALID_PROPERTY);
            }
            // Same rounding with the Y grid spacing: a height of 47 with spacing 12 gives about
            // 3.92, which rounds to 4 rows.
            self.setNumRows((int) Math.round((double) height / self.getGridSpacingY()));
        } else {
            // As in setWidth, a negative height is refused first, then the list and the inherited
            // height field are updated together.
            CoReports.assertNotNegative(height);
            self.fj3ListField().setHeight(height);
            self.height = height;
        }
    }

    static final void setNumColumns_aroundBody112(final CrListField self, final int num, final JoinPoint point) {
        // A negative count is refused before LP mode is switched on, so a rejected value leaves
        // the mode unchanged.
        CoReports.assertNotNegative(num);
        if (!self.isLpMode()) {
            // A field not yet in LP mode is moved into it with its current grid spacing, so a list
            // sized in pixels becomes an LP-mode list as a side effect of this call.
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }
        // The count becomes the list's column width, and the cached numColumns follows it, so
        // later reads of the field agree with the list.
        self.fj3ListField().setColumnWidth(num);
        self.numColumns = num;
    }

    static final void setNumRows_aroundBody114(final CrListField self, final int num, final JoinPoint point) {
        // Same steps as setNumColumns, with the count stored as the list's row height and cached
        // in numRows.
        CoReports.assertNotNegative(num);
        if (!self.isLpMode()) {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }
        self.fj3ListField().setRowHeight(num);
        self.numRows = num;
    }

    /**
     * On a layer that is not in LP mode, enableLpMode throws, since a list always has a ref.
     * Otherwise the list's own column and row geometry is used; CrDataField's versions only reach
     * a data field.
     */
    static final int getNumColumns_aroundBody116(final CrListField self, final JoinPoint point) {
        if (!self.isLpMode()) {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }
        // The cached numColumns is overwritten from the list on each read, so it also picks up
        // changes made to the list by other means.
        self.numColumns = self.fj3ListField().getColumnWidth();
        return self.numColumns;
    }

    static final int getNumRows_aroundBody118(final CrListField self, final JoinPoint point) {
        if (!self.isLpMode()) {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }
        // As in getNumColumns, the cached numRows is refreshed from the list's row height on each
        // read.
        self.numRows = self.fj3ListField().getRowHeight();
        return self.numRows;
    }

    static final int getStartColumn_aroundBody120(final CrListField self, final JoinPoint point) {
        // Reading the start column also switches a non-LP field into LP mode, the same side effect
        // as in getNumColumns.
        if (!self.isLpMode()) {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }
        // The list's column position is copied into startColumn before it is returned, keeping the
        // cache current.
        self.startColumn = self.fj3ListField().getColumn();
        return self.startColumn;
    }

    static final void setStartColumn_aroundBody122(final CrListField self, final int column, final JoinPoint point) {
        if (!self.isLpMode()) {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }
        // No range check is made on column here; whatever the list accepts also becomes the cached
        // startColumn.
        self.fj3ListField().setColumn(column);
        self.startColumn = column;
    }

    static final int getStartRow_aroundBody124(final CrListField self, final JoinPoint point) {
        if (!self.isLpMode()) {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }
        // Same caching as getStartColumn, for the row position.
        self.startRow = self.fj3ListField().getRow();
        return self.startRow;
    }

    static final void setStartRow_aroundBody126(final CrListField self, final int row, final JoinPoint point) {
        if (!self.isLpMode()) {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }
        // As in setStartColumn, the row is passed to the list unchecked and then cached in
        // startRow.
        self.fj3ListField().setRow(row);
        self.startRow = row;
    }

    static final int getVisibleColumns_aroundBody128(final CrListField self, final JoinPoint point) {
        return self.fj3ListField().getVisibleColumns();
    }

    /**
     * Fj3ListField rejects a value outside 1 to the list size.
     */
    static final void setVisibleColumns_aroundBody130(final CrListField self, final int numColumns,
            final JoinPoint point) {
        self.fj3ListField().setVisibleColumns(numColumns);
    }

    static final int getVisibleRows_aroundBody132(final CrListField self, final JoinPoint point) {
        return self.fj3ListField().getVisibleRows();
    }

    static final void setVisibleRows_aroundBody134(final CrListField self, final int numRows, final JoinPoint point) {
        // The bounds are checked by the list: 1 up to the row count that getRows reports.
        self.fj3ListField().setVisibleRows(numRows);
    }

    static final int getVisibleWidth_aroundBody136(final CrListField self, final JoinPoint point) {
        // Read from the list each time; nothing is cached in this wrapper.
        return self.fj3ListField().getVisibleWidth();
    }

    static final int getVisibleHeight_aroundBody138(final CrListField self, final JoinPoint point) {
        return self.fj3ListField().getVisibleHeight();
    }

    static final void clear_aroundBody140(final CrListField self, final JoinPoint point) {
        // One call clears the whole list; CrText's cached text is not read or written here.
        self.fj3ListField().clearField();
    }

    static final void mergeCell_aroundBody142(final CrListField self, final CrText start, final CrText end,
            final JoinPoint point) {
        // Both wrappers are checked for null first, because the next step calls fj3() on each of
        // them.
        CoReports.assertNotNull(start);
        CoReports.assertNotNull(end);
        // The wrappers are unwrapped with fj3(), so the list works on its own cell objects, not on
        // the CrText wrappers.
        self.fj3ListField().mergeCell(start.fj3(), end.fj3());
    }

    static final void mergeCell_aroundBody144(final CrListField self, final int startColumn, final int startRow,
            final int endColumn, final int endRow, final JoinPoint point) {
        final Fj3ListField list = self.fj3ListField();
        // Both corners are looked up on the list itself; a merge from (0, 0) to (2, 1) covers 3
        // columns and 2 rows, six cells in all.
        list.mergeCell(list.getListCell(startColumn, startRow), list.getListCell(endColumn, endRow));
    }

    static final void releaseMergeCell_aroundBody146(final CrListField self, final CrText cell, final JoinPoint point) {
        // Null is refused before fj3() is called on the cell.
        CoReports.assertNotNull(cell);
        self.fj3ListField().releaseMergeCell(cell.fj3());
    }

    static final void releaseMergeCell_aroundBody148(final CrListField self, final int column, final int row,
            final JoinPoint point) {
        final Fj3ListField list = self.fj3ListField();
        // The cell is looked up by index on the list and handed over directly, with no wrapper
        // built.
        list.releaseMergeCell(list.getListCell(column, row));
    }

    static final boolean checkMergeCell_aroundBody150(final CrListField self, final CrText cell,
            final JoinPoint point) {
        CoReports.assertNotNull(cell);
        // The cell is checked for null before it is unwrapped.
        return self.fj3ListField().checkMergeCell(cell.fj3());
    }

    static final boolean checkMergeCell_aroundBody152(final CrListField self, final int column, final int row,
            final JoinPoint point) {
        final Fj3ListField list = self.fj3ListField();
        // Same index lookup as releaseMergeCell(int, int), returning the list's answer unchanged.
        return list.checkMergeCell(list.getListCell(column, row));
    }

    static final CrText fiducialMergeCell_aroundBody154(final CrListField self, final CrText cell,
            final JoinPoint point) {
        CoReports.assertNotNull(cell);
        // The base cell comes back wrapped in a new CrDataField, never the CrText passed in, even
        // when the list returns that same cell because it is not merged.
        return new CrDataField(self.fj3ListField().fiducialMergeCell(cell.fj3()));
    }

    static final CrText fiducialMergeCell_aroundBody156(final CrListField self, final int column, final int row,
            final JoinPoint point) {
        final Fj3ListField list = self.fj3ListField();
        // As in the CrText overload, the result is always a new CrDataField around the list's base
        // cell.
        return new CrDataField(list.fiducialMergeCell(list.getListCell(column, row)));
    }

    static final String getDummyData_aroundBody158(final CrListField self, final JoinPoint point) {
        // The dummy data is taken from the list as a whole.
        return self.fj3ListField().getDummyData();
    }

    /**
     * Builds one static part per public method. The ajc$tjp index must match the one each method
     * passes to Factory.makeJP. In each signature, "1" is the public modifier and parameter types
     * and names are colon-separated.
     */
    private static void ajc$preClinit() {
        // The Factory is given the source file name and this class; every static part below is
        // made from it.
        final Factory factory = new Factory("CrListField.java", CrListField.class);
        // Each static part has the kind method-execution and a method signature built, in order,
        // from modifiers, name, declaring type, parameter types, parameter names, declared
        // exception types and return type. The indexes follow the order in which the public
        // methods are declared, from getFieldId at 0 to getDummyData at 79.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFieldId", "jp.co.teldatix.coreports.object.CrListField",
                "", "", "", "int"), 169);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getURL", "jp.co.teldatix.coreports.object.CrListField",
                "", "", "", "java.lang.String"), 180);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setURL", "jp.co.teldatix.coreports.object.CrListField",
                "java.lang.String", "url", "", "void"), 191);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getListCell", "jp.co.teldatix.coreports.object.CrListField",
                "int:int", "column:row", "", "jp.co.teldatix.coreports.object.CrText"), 204);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getListText", "jp.co.teldatix.coreports.object.CrListField",
                "int:int", "column:row", "", "java.lang.String"), 218);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getListData", "jp.co.teldatix.coreports.object.CrListField",
                "int:int", "column:row", "", "java.lang.Object"), 232);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setListText", "jp.co.teldatix.coreports.object.CrListField",
                "int:int:java.lang.String", "column:row:text", "", "void"), 246);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setListData", "jp.co.teldatix.coreports.object.CrListField",
                "int:int:java.lang.Object", "column:row:data", "", "void"), 261);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getColumns", "jp.co.teldatix.coreports.object.CrListField",
                "", "", "", "int"), 273);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRows", "jp.co.teldatix.coreports.object.CrListField",
                "", "", "", "int"), 283);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHanCharacterPitch", "jp.co.teldatix.coreports.object.CrListField",
                "int", "pitch", "", "void"), 294);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHanFontHeight", "jp.co.teldatix.coreports.object.CrListField",
                "int", "height", "", "void"), 305);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHanFontName", "jp.co.teldatix.coreports.object.CrListField",
                "java.lang.String", "name", "", "void"), 316);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHanFontWidth", "jp.co.teldatix.coreports.object.CrListField",
                "int", "width", "", "void"), 327);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBold", "jp.co.teldatix.coreports.object.CrListField",
                "boolean", "bold", "", "void"), 338);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setItalic", "jp.co.teldatix.coreports.object.CrListField",
                "boolean", "italic", "", "void"), 349);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setKinsoku", "jp.co.teldatix.coreports.object.CrListField",
                "boolean", "kinsoku", "", "void"), 360);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLinePitch", "jp.co.teldatix.coreports.object.CrListField",
                "int", "pitch", "", "void"), 371);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMarginBottom", "jp.co.teldatix.coreports.object.CrListField",
                "int", "margin", "", "void"), 382);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMarginLeft", "jp.co.teldatix.coreports.object.CrListField",
                "int", "margin", "", "void"), 393);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMarginRight", "jp.co.teldatix.coreports.object.CrListField",
                "int", "margin", "", "void"), 404);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMarginTop", "jp.co.teldatix.coreports.object.CrListField",
                "int", "margin", "", "void"), 415);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTextColor", "jp.co.teldatix.coreports.object.CrListField",
                "java.awt.Color", "color", "", "void"), 426);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTextEffects", "jp.co.teldatix.coreports.object.CrListField",
                "jp.co.teldatix.coreports.constants.CorTextEffects", "effects", "", "void"), 437);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTransparent", "jp.co.teldatix.coreports.object.CrListField",
                "boolean", "transparent", "", "void"), 448);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUnderLine", "jp.co.teldatix.coreports.object.CrListField",
                "jp.co.teldatix.coreports.constants.CorDecorateLine", "underLine", "", "void"), 460);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUnderLineColor", "jp.co.teldatix.coreports.object.CrListField",
                "java.awt.Color", "color", "", "void"), 471);
        // CrException needs no throws clause, as the static bodies show, so the exception-types
        // string stays empty for getText and setText alike.
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getText", "jp.co.teldatix.coreports.object.CrListField",
                "", "", "", "java.lang.String"), 484);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setText", "jp.co.teldatix.coreports.object.CrListField",
                "java.lang.String", "text", "", "void"), 497);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setData", "jp.co.teldatix.coreports.object.CrListField",
                "java.lang.Object", "data", "", "void"), 512);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFormat", "jp.co.teldatix.coreports.object.CrListField",
                "java.lang.String", "format", "", "void"), 523);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAutoLineFeed", "jp.co.teldatix.coreports.object.CrListField",
                "boolean", "autoLineFeed", "", "void"), 534);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBackColor", "jp.co.teldatix.coreports.object.CrListField",
                "java.awt.Color", "backColor", "", "void"), 546);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDeleteLine", "jp.co.teldatix.coreports.object.CrListField",
                "jp.co.teldatix.coreports.constants.CorDecorateLine", "deleteLine", "", "void"), 557);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDeleteLineColor", "jp.co.teldatix.coreports.object.CrListField",
                "java.awt.Color", "color", "", "void"), 568);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFillColor", "jp.co.teldatix.coreports.object.CrListField",
                "java.awt.Color", "fillColor", "", "void"), 579);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFillPattern", "jp.co.teldatix.coreports.object.CrListField",
                "jp.co.teldatix.coreports.constants.CorFillPattern", "fillPattern", "", "void"), 590);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDefaultPitch", "jp.co.teldatix.coreports.object.CrListField",
                "boolean", "defaultPitch", "", "void"), 601);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWordwrap", "jp.co.teldatix.coreports.object.CrListField",
                "boolean", "wordwrap", "", "void"), 613);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAngle", "jp.co.teldatix.coreports.object.CrListField",
                "jp.co.teldatix.coreports.constants.CorAngle", "angle", "", "void"), 624);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCharacterRatio", "jp.co.teldatix.coreports.object.CrListField",
                "jp.co.teldatix.coreports.constants.CorCharacterRatio", "characterRatio", "", "void"), 635);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAfterString", "jp.co.teldatix.coreports.object.CrListField",
                "java.lang.String", "afterString", "", "void"), 646);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAlignment", "jp.co.teldatix.coreports.object.CrListField",
                "jp.co.teldatix.coreports.constants.CorAlignment", "alignment", "", "void"), 657);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVerticalAlignment", "jp.co.teldatix.coreports.object.CrListField",
                "jp.co.teldatix.coreports.constants.CorVerticalAlignment", "verticalAlignment", "", "void"), 668);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBeforeString", "jp.co.teldatix.coreports.object.CrListField",
                "java.lang.String", "beforeString", "", "void"), 679);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReplaceCharacter", "jp.co.teldatix.coreports.object.CrListField",
                "java.lang.String", "replaceCharacter", "", "void"), 690);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReverse", "jp.co.teldatix.coreports.object.CrListField",
                "boolean", "reverse", "", "void"), 701);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setShrinkToFit", "jp.co.teldatix.coreports.object.CrListField",
                "boolean", "shrinkToFit", "", "void"), 712);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZenCharacterPitch", "jp.co.teldatix.coreports.object.CrListField",
                "int", "pitch", "", "void"), 724);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZenFontHeight", "jp.co.teldatix.coreports.object.CrListField",
                "int", "height", "", "void"), 735);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZenFontName", "jp.co.teldatix.coreports.object.CrListField",
                "java.lang.String", "name", "", "void"), 746);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZenFontWidth", "jp.co.teldatix.coreports.object.CrListField",
                "int", "width", "", "void"), 757);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNullBlank", "jp.co.teldatix.coreports.object.CrListField",
                "", "", "", "jp.co.teldatix.coreports.constants.CorNullBlank"), 768);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNullBlank", "jp.co.teldatix.coreports.object.CrListField",
                "jp.co.teldatix.coreports.constants.CorNullBlank", "nullBlank", "", "void"), 779);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWidth", "jp.co.teldatix.coreports.object.CrListField",
                "int", "width", "", "void"), 793);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHeight", "jp.co.teldatix.coreports.object.CrListField",
                "int", "height", "", "void"), 807);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNumColumns", "jp.co.teldatix.coreports.object.CrListField",
                "int", "num", "", "void"), 818);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNumRows", "jp.co.teldatix.coreports.object.CrListField",
                "int", "num", "", "void"), 829);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNumColumns", "jp.co.teldatix.coreports.object.CrListField",
                "", "", "", "int"), 840);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNumRows", "jp.co.teldatix.coreports.object.CrListField",
                "", "", "", "int"), 851);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStartColumn", "jp.co.teldatix.coreports.object.CrListField",
                "", "", "", "int"), 862);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStartColumn", "jp.co.teldatix.coreports.object.CrListField",
                "int", "column", "", "void"), 873);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStartRow", "jp.co.teldatix.coreports.object.CrListField",
                "", "", "", "int"), 884);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStartRow", "jp.co.teldatix.coreports.object.CrListField",
                "int", "row", "", "void"), 895);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVisibleColumns", "jp.co.teldatix.coreports.object.CrListField",
                "", "", "", "int"), 905);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVisibleColumns", "jp.co.teldatix.coreports.object.CrListField",
                "int", "numColumns", "", "void"), 916);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVisibleRows", "jp.co.teldatix.coreports.object.CrListField",
                "", "", "", "int"), 926);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVisibleRows", "jp.co.teldatix.coreports.object.CrListField",
                "int", "numRows", "", "void"), 937);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVisibleWidth", "jp.co.teldatix.coreports.object.CrListField",
                "", "", "", "int"), 947);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVisibleHeight", "jp.co.teldatix.coreports.object.CrListField",
                "", "", "", "int"), 957);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clear", "jp.co.teldatix.coreports.object.CrListField",
                "", "", "", "void"), 968);
        // The two mergeCell overloads share a name and differ only in their parameter type
        // strings, so each keeps its own static part: 71 for the CrText pair and 72 for the four
        // ints.
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mergeCell", "jp.co.teldatix.coreports.object.CrListField",
                "jp.co.teldatix.coreports.object.CrText:jp.co.teldatix.coreports.object.CrText",
                "start:end", "", "void"), 981);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mergeCell", "jp.co.teldatix.coreports.object.CrListField",
                "int:int:int:int", "startColumn:startRow:endColumn:endRow", "", "void"), 996);
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "releaseMergeCell", "jp.co.teldatix.coreports.object.CrListField",
                "jp.co.teldatix.coreports.object.CrText", "cell", "", "void"), 1011);
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "releaseMergeCell", "jp.co.teldatix.coreports.object.CrListField",
                "int:int", "column:row", "", "void"), 1023);
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkMergeCell", "jp.co.teldatix.coreports.object.CrListField",
                "jp.co.teldatix.coreports.object.CrText", "cell", "", "boolean"), 1036);
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkMergeCell", "jp.co.teldatix.coreports.object.CrListField",
                "int:int", "column:row", "", "boolean"), 1048);
        // The fiducialMergeCell overloads are told apart the same way, 77 for a CrText argument
        // and 78 for column and row.
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fiducialMergeCell", "jp.co.teldatix.coreports.object.CrListField",
                "jp.co.teldatix.coreports.object.CrText",
                "cell", "", "jp.co.teldatix.coreports.object.CrText"), 1062);
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fiducialMergeCell", "jp.co.teldatix.coreports.object.CrListField",
                "int:int", "column:row", "", "jp.co.teldatix.coreports.object.CrText"), 1075);
        ajc$tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDummyData", "jp.co.teldatix.coreports.object.CrListField",
                "", "", "", "java.lang.String"), 1088);
    }
}
