/*
 * A list field that holds a grid of data-field cells, stored row-major in one list inside its form
 * object, with flat index = row * columns + column. initProperties creates the form object and
 * must run before any other method touches fo. initialize and propertyReflection then sync the
 * grid size and push the calls down to every cell. Cell text comes in as CSV, either from a URL in
 * outputBefore or from a data file, and fills cells in row-major order. beforeDraw copies the
 * list's pending position and size changes into each cell's cd, and afterDraw removes them again;
 * merging marks covered cells with the flat index of their top-left cell and logs each merge or
 * release under MERGE_ID.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.util.CsvRecord;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.coreports.exception.CrCSVException;
import jp.co.teldatix.coreports.fj3.Fj3Exception;
import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.constants.CharacterRatio;
import jp.co.teldatix.coreports.fj3.constants.Direction;
import jp.co.teldatix.coreports.fj3.constants.NullBlank;

public class Fj3ListField extends Fj3Text implements Fj3Field {

    /**
     * Value returned by getVersion.
     */
    public static final int OBJECT_VERSION = 3;
    public static final String OBJECT_TYPE = "ListField";

    /**
     * Keys for values held in cd; the getters read cd with the form-object value as the default,
     * so an entry here overrides the stored form value. MERGE_ID accumulates the merge and release
     * log built by putMergeAndReleaseData.
     */
    public static final Integer LISTCOLUMNS_ID = new Integer(123);
    public static final Integer LISTROWS_ID = new Integer(124);
    public static final Integer FIELDNO_ID = new Integer(122);
    public static final Integer URL_ID = new Integer(200);
    public static final Integer EXPIRE_ID = new Integer(201);
    public static final Integer VISIBLE_COLUMNS_ID = new Integer(3130);
    public static final Integer VISIBLE_ROWS_ID = new Integer(3131);
    public static final Integer MERGE_ID = new Integer(3133);
    public static final Integer RELEASE_MERGE_ID = new Integer(3134);

    /**
     * Stored form data of the list: columns and rows give the grid size and listCell holds the
     * cells. The private constructor means only initProperties creates it.
     */
    public static class FormObject extends Fj3Text.FormObject {
        public short columns = 1;
        public short rows = 1;
        public String url = "";
        public Date expire = null;
        public int fieldNo = 0;

        /**
         * Cells in row-major order; propertyReflection and getListCell expect at least columns *
         * rows entries.
         */
        public LinkedList<Fj3DataField> listCell = new LinkedList<Fj3DataField>();

        private FormObject() {
        }
    }

    /**
     * Reset to -1 by loadBefore before each load.
     */
    public int index = -1;

    /**
     * CSVレコード。
     *
     */
    private CsvRecord csvRecord = new CsvRecord();

    private Fj3ListField.FormObject fo;
    protected ItemFactory itemFactory;
    /**
     * Fallbacks for getVisibleColumns and getVisibleRows when cd has no override. They start at
     * the full grid size, so by default the whole grid is visible.
     */
    public short visibleColumns;
    public short visibleRows;
    /**
     * Unlike most properties these three live only in fields, not in cd; initialize and
     * initProperties reset them, taking direction from fo and fixed defaults for the other two.
     */
    private Direction direction;
    private CharacterRatio characterRatio;
    private NullBlank nullBlank;

    /**
     * URL captured by urlLoadChange; initialize puts it back into cd through setURL after
     * super.initialize() has run.
     */
    protected transient String formLoadURL = null;

    /**
     * When true, propertyReflection clears each cell's cd right after reflecting it.
     */
    public boolean cfx = false;

    protected Fj3ListField() {
        super();
    }

    protected Fj3ListField(String name) {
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

    /**
     * Resets the visible size and the three field-only properties from the form object, then
     * initializes every cell in list order.
     */
    public void initialize() {
        super.initialize();
        if (formLoadURL != null) {
            // フォームロード時のURLを設定し直す
            setURL(formLoadURL);
        }
        visibleColumns = fo.columns;
        visibleRows = fo.rows;
        direction = fo.direction;
        characterRatio = CharacterRatio.CHARRATIO_2TO1;
        nullBlank = NullBlank.JOB_SETTINGS;
        ListIterator ltIter = fo.listCell.listIterator();
        while (ltIter.hasNext()) {
            Fj3DataField cell = (Fj3DataField)ltIter.next();
            cell.initialize();
        }
    }

    /**
     * Must come before other calls, since fo is null until here; also creates the itemFactory that
     * newCellList needs.
     */
    public void initProperties() {
        fo = new Fj3ListField.FormObject();
        super.initProperties(fo);
        visibleColumns = fo.columns;
        visibleRows = fo.rows;
        direction = fo.direction;
        characterRatio = CharacterRatio.CHARRATIO_2TO1;
        nullBlank = NullBlank.JOB_SETTINGS;
        itemFactory = new ItemFactory();
    }

    /**
     * Writes pending cd values into the form object. fo.columns and fo.rows are updated first, so
     * the loop covers the new grid size, and listCell.get throws if the list holds fewer cells
     * than that.
     */
    public void propertyReflection() {
        super.propertyReflection();
        fo.columns = cd.get(LISTCOLUMNS_ID, fo.columns);
        fo.rows = cd.get(LISTROWS_ID, fo.rows);
        visibleColumns = cd.get(VISIBLE_COLUMNS_ID, visibleColumns);
        visibleRows = cd.get(VISIBLE_ROWS_ID, visibleRows);
        fo.fieldNo = cd.get(FIELDNO_ID, fo.fieldNo);
        fo.url = cd.get(URL_ID, fo.url);
        fo.expire = cd.get(EXPIRE_ID, fo.expire);
        for (int i = 0; i < fo.columns * fo.rows; i++) {
            Fj3DataField cell = (Fj3DataField)fo.listCell.get(i);
            cell.propertyReflection();
            if (cfx) cell.cd.clear();
        }
    }

    public void clearField() {
        ListIterator ltIter = fo.listCell.listIterator();
        while (ltIter.hasNext()) {
            Fj3DataField cell = (Fj3DataField)ltIter.next();
            cell.clearField();
        }
    }

    /**
     * Loads cell text from the URL once: an empty URL, or URL embedding turned off on the live
     * form, skips loading, and any failure is rethrown as Fj3Exception carrying the URL.
     */
    public void outputBefore() {
        super.outputBefore();
        String url = getURL();
        if (url != null) {
            if (url.equals("")) return;

            // URL埋め込みが無効な場合はロードしない
            if (!getLiveForm().isURLEmbed()) return;

            try {
                String csvText = IoUtil.getStringFileData(url);
                setCsvText(csvText);
            } catch (Exception e) {
                throw new Fj3Exception(url, e);
            }
            // Dropping both the form value and the cd entry makes getURL return null, so a later
            // call does not load again.
            fo.url = null;
            cd.remove(URL_ID);
        }
    }

    /**
     * CSVテキストをListFieldにセットします。
     *
     * @param csvText CSVテキスト（改行区切り）
     */
    public void setCsvText(String csvText) throws CrCSVException {
        // Parses each line as a CSV record and writes its fields into consecutive cells starting
        // at row * cols. For example, with 3 columns the second non-empty line fills cells 3, 4
        // and 5. Cells that receive no field keep their earlier text, and an IOException from the
        // reader is rethrown as CrCSVException.
        BufferedReader reader = new BufferedReader(new StringReader(csvText));
        String readLine;

        int size = fo.listCell.size();

        int rows = getListRows();
        int cols = getListColumns();
        int row = 0;
        try {
            while ((readLine = reader.readLine()) != null) {

                // 読み込んだ行が空行だった場合は何もしない。
                if (readLine.length() == 0) {
                    continue;
                }
                // 1行をCSVレコードに変換する。
                Enumeration e = csvRecord.parse(readLine);
                int col = 0;
                while (e.hasMoreElements()) {
                    int index = row * cols + col;
                    // Fields past the last cell end the whole load, including any remaining lines.
                    if (index >= size) {
                        return;
                    }
                    // CSVレコード内の項目1件ずつをListFieldセルに設定する。
                    fo.listCell.get(index).setText((String)e.nextElement());
                    col++;
                    // When a line has more fields than columns, the extra fields continue into the
                    // following cells.
                    if (col > cols) {
                        row++;
                        col = 1;
                    }
                }
                // Each input line ends its grid row, even when it had fewer fields than columns.
                row++;
            }
        } catch (IOException e) {
            throw new CrCSVException();
        }
    }

    /**
     * データファイルからデータをロードします。
     * <p />
     * ListFieldではCSV形式のファイルを読み込む
     * <p />
     * ファイル名がnullか空文字列の場合はデータの設定を削除します。
     *
     * @param fileName ファイル名
     * @param encoding ロード時のエンコーディング
     * @throws IOException データファイルが読み込めない場合。
     */
    public void loadDataFile(String fileName, String encoding) throws IOException {
        // Removal affects only the list's own DATA_ID entry; the text already in the cells is left
        // as it is.
        if (StringUtil.isNullOrEmpty(fileName)) {
            cd.remove(Fj3Text.DATA_ID);
        } else {
            String text = getLiveForm().getFileManager().getStringFileData(fileName, encoding);
            this.setCsvText(text);
        }
    }

    public void loadBefore() {
        index = -1;
    }

    public int getListColumns() {
        return fo.columns;
    }

    /**
     * Changes only the recorded size, not listCell; createListData rebuilds the cells to match.
     */
    protected void setListColumns(int columns) {
        fo.columns = (short)columns;
    }

    public int getListRows() {
        return fo.rows;
    }

    protected void setListRows(int rows) {
        fo.rows = (short)rows;
    }

    /**
     * Returns the cd override if one is set, otherwise the field value.
     */
    public int getVisibleColumns() {
        return cd.get(VISIBLE_COLUMNS_ID, visibleColumns);
    }

    /**
     * Allowed range is 1 to the grid's column count; the value is stored as a short in cd.
     */
    public void setVisibleColumns(int numColumns) {
        if (numColumns < 1 || numColumns > fo.columns) {
            throw new IllegalArgumentException();
        }
        cd.put(VISIBLE_COLUMNS_ID, (short)numColumns);
    }

    public int getVisibleRows() {
        return cd.get(VISIBLE_ROWS_ID, visibleRows);
    }

    /**
     * Allowed range is 1 to the grid's row count.
     */
    public void setVisibleRows(int numRows) {
        if (numRows < 1 || numRows > fo.rows) {
            throw new IllegalArgumentException();
        }
        cd.put(VISIBLE_ROWS_ID, (short)numRows);
    }

    /**
     * With every column visible this returns the full width. Otherwise it measures from the list's
     * left edge to the right edge of the last visible cell: for a list at x 1000 and a cell at x
     * 1600 with width 300, the result is 900. In LP mode the Direct accessors are used for both
     * the list and the cell.
     */
    public int getVisibleWidth() {
        int visibleColumns = getVisibleColumns();
        if (visibleColumns == fo.columns) {
            return getWidth();
        }

        Fj3DataField cell = getListCell(visibleColumns - 1, getVisibleRows() - 1);
        if (getParentLayer().isLpMode()) {
            return cell.getStartXDirect() + cell.getWidthDirect() - getStartXDirect();
        } else {
            return cell.getStartX() + cell.getWidth() - getStartX();
        }
    }

    /**
     * Same measurement downward: from the list's top edge to the bottom edge of the last visible
     * cell.
     */
    public int getVisibleHeight() {
        int visibleRows = getVisibleRows();
        if (visibleRows == fo.rows) {
            return getHeight();
        }

        Fj3DataField cell = getListCell(getVisibleColumns() - 1, visibleRows - 1);
        if (getParentLayer().isLpMode()) {
            return cell.getStartYDirect() + cell.getHeightDirect() - getStartYDirect();
        } else {
            return cell.getStartY() + cell.getHeight() - getStartY();
        }
    }

    public String getListText(int column, int row) {
        return getListCell(column, row).getText();
    }

    public void setListText(int column, int row, String text) {
        getListCell(column, row).setText(text);
    }

    /**
     * Maps column and row to a flat position; with 4 columns, column 1 row 2 is cell 9.
     * Coordinates outside the grid throw IllegalArgumentException.
     */
    public Fj3DataField getListCell(int column, int row) {
        int columns = getListColumns();
        int rows = getListRows();
        if (column < 0 || column >= columns) {
            throw new IllegalArgumentException("(Fj3ListField.getListCell) Column Invalid Value");
        }
        if (row < 0 || row >= rows) {
            throw new IllegalArgumentException("(Fj3ListField.getListCell) Row Invalid Value");
        }
        return (Fj3DataField)fo.listCell.get(row * columns + column);
    }

    /**
     * Copies the list's pending geometry into each cell's cd and does nothing when none of the
     * four keys is set. Start changes shift every cell by the difference from the stored value:
     * stored 1000 and pending 1200 adds 200 to each cell. Size changes scale each cell by newSize
     * / storedSize, truncated to int, and then lay the cells out again. afterDraw undoes all of
     * this.
     */
    public void beforeDraw() {
        if (!cd.containsKey(Fj3Item.STARTX_ID)
         && !cd.containsKey(Fj3Item.STARTY_ID)
         && !cd.containsKey(Fj3Text.WIDTH_ID)
         && !cd.containsKey(Fj3Text.HEIGHT_ID)) {
            return;
        }
        if (cd.containsKey(Fj3Item.STARTX_ID)) {
            int diff = cd.get(Fj3Item.STARTX_ID, fo.startX) - fo.startX;
            Iterator iter = fo.listCell.iterator();
            while (iter.hasNext()) {
                Fj3DataField cell = (Fj3DataField)iter.next();
                cell.cd.put(Fj3Item.STARTX_ID, cell.getStartXDirect() + diff);
            }
        }
        if (cd.containsKey(Fj3Item.STARTY_ID)) {
            int diff = cd.get(Fj3Item.STARTY_ID, fo.startY) - fo.startY;
            Iterator iter = fo.listCell.iterator();
            while (iter.hasNext()) {
                Fj3DataField cell = (Fj3DataField)iter.next();
                cell.cd.put(Fj3Item.STARTY_ID, cell.getStartYDirect() + diff);
            }
        }
        // Within each row the first cell keeps its start and each later cell starts where the
        // previous scaled cell ends. With ratio 1.5 and cells 1000 wide, the cells land at x0,
        // x0+1500 and x0+3000.
        if (cd.containsKey(Fj3Text.WIDTH_ID)) {
            double ratio = (double)cd.get(Fj3Text.WIDTH_ID, fo.width) / (double)fo.width;
            int width;
            int index = 0;
            int columns = getListColumns();
            int startX = 0;     // Dummy it doesn't use.
            Iterator iter = fo.listCell.iterator();
            while (iter.hasNext()) {
                Fj3DataField cell = (Fj3DataField)iter.next();
                width = (int)((double)cell.getWidthDirect() * ratio);
                cell.cd.put(Fj3Text.WIDTH_ID, width);
                if (index == 0) {
                    startX = getStartXDirect();
                } else {
                    cell.cd.put(Fj3Item.STARTX_ID, startX);
                }
                startX += width;
                ++index;
                if (index == columns) {
                    index = 0;
                }
            }
        }
        // The first row keeps its start; each later row starts at the list's top plus the scaled
        // heights of the earlier rows. startY advances after the last cell of each row, so that
        // cell's height sets the row pitch.
        if (cd.containsKey(Fj3Text.HEIGHT_ID)) {
            double ratio = (double)cd.get(Fj3Text.HEIGHT_ID, fo.height) / (double)fo.height;
            int height;
            int index = 0;
            int columns = getListColumns();
            int startY = getStartYDirect();
            Iterator iter = fo.listCell.iterator();
            while (iter.hasNext()) {
                Fj3DataField cell = (Fj3DataField)iter.next();
                height = (int)((double)cell.getHeightDirect() * ratio);
                cell.cd.put(Fj3Text.HEIGHT_ID, height);
                if (index >= columns) {
                    cell.cd.put(Fj3Item.STARTY_ID, startY);
                }
                index++;
                if (index % columns == 0) {
                    startY += height;
                }
            }
        }
    }

    /**
     * Uses the same guard as beforeDraw so the calls pair up. It removes all four geometry keys
     * from every cell's cd, including overrides set directly on a cell.
     */
    public void afterDraw() {
        if (!cd.containsKey(Fj3Item.STARTX_ID)
         && !cd.containsKey(Fj3Item.STARTY_ID)
         && !cd.containsKey(Fj3Text.WIDTH_ID)
         && !cd.containsKey(Fj3Text.HEIGHT_ID)) {
            return;
        }
        Iterator iter = fo.listCell.iterator();
        while (iter.hasNext()) {
            Fj3DataField cell = (Fj3DataField)iter.next();
            cell.cd.remove(Fj3Item.STARTX_ID);
            cell.cd.remove(Fj3Item.STARTY_ID);
            cell.cd.remove(Fj3Text.WIDTH_ID);
            cell.cd.remove(Fj3Text.HEIGHT_ID);
        }
    }

    /**
     * Builds a drawing copy of a cell: a new DataField set up with the original's form object, its
     * own cd taken from original.cd.clone(), the list's parent and no frame.
     */
    public Fj3DataField getListCellForDraw(int column, int row) {
        Fj3DataField original = getListCell(column, row);
        Fj3DataField clone = new Fj3DataField();
        clone.initProperties((Fj3DataField.FormObject)original.getFormObject());
        clone.cd = (ChangeData)original.cd.clone();
        clone.parent = parent;
        clone.setFrame(false);
        return clone;
    }

    /**
     * Both dimensions must be between 1 and 250. The existing cells are discarded and replaced
     * with new DataFields that carry the list's parent and an empty name.
     */
    public void createListData(int columns, int rows) {
        if (columns < 1 || columns > 250) {
            throw new IllegalArgumentException("(Fj3ListField.createListData) Columns Invalid Value");
        }
        if (rows < 1 || rows > 250) {
            throw new IllegalArgumentException("(Fj3ListField.createListData) Rows Invalid Value");
        }
        setListColumns(columns);
        setListRows(rows);
        fo.listCell.clear();
        for (int i = 0; i < columns * rows; i++) {
            fo.listCell.add(new Fj3DataField());
            fo.listCell.get(i).parent = parent;
            ((Fj3DataField)fo.listCell.get(i)).getFormObject().name = "";
        }
    }

    /**
     * Rebuilds the cells at the currently recorded size.
     */
    public void createListData() {
        int columns = getListColumns();
        int rows = getListRows();
        createListData(columns, rows);
    }

    /**
     * Creates one DataField the same way createListData does, but does not add it to listCell; any
     * failure is wrapped in Fj3Exception.
     */
    public Object newCellList() {
        try {
            Fj3Base item = itemFactory.newInstance("DataField");
            item.getFormObject().name = "";
            item.parent = parent;
            return item;
        } catch (Exception e) {
            throw new Fj3Exception(e);
        }
    }

    public boolean isField() {
        return true;
    }

    public String getURL() {
        return cd.get(URL_ID, fo.url);
    }

    public void setURL(String url) {
        cd.put(URL_ID, url);
    }

    public Date getExpire() {
        return cd.get(EXPIRE_ID, fo.expire);
    }

    public void setExpire(Date d) {
        // null is rejected; every other date is stored in cd.
        if (d == null) throw new IllegalArgumentException("(Fj3ListField.setExpire) Invalid Value");
        cd.put(EXPIRE_ID, d);
    }

    /**
     * These LP-mode accessors convert between twips and layer columns or rows through the parent
     * layer and throw UnsupportedMethodException outside LP mode. The getters read the cd override
     * first, and only the size setters reject negative values.
     */
    public int getColumnWidth() {
        Fj3Layer layer = getParentLayer();
        if (!layer.isLpMode()) throw new UnsupportedMethodException(this, "getColumnWidth");
        int w = cd.get(Fj3Text.WIDTH_ID, fo.width);
        return layer.twips2Column(w);
    }

    public void setColumnWidth(int column) {
        Fj3Layer layer = getParentLayer();
        if (!layer.isLpMode()) throw new UnsupportedMethodException(this, "setColumnWidth");
        if (column < 0) {
            throw new IllegalArgumentException("(Fj3ListField.setColumnWidth) Invalid Value");
        }
        int c = layer.column2Twips(column);
        cd.put(Fj3Text.WIDTH_ID, c);
    }

    public int getColumn() {
        Fj3Layer layer = getParentLayer();
        if (!layer.isLpMode()) throw new UnsupportedMethodException(this, "getColumn");
        int s = cd.get(Fj3Item.STARTX_ID, fo.startX);
        return layer.twips2Column(s);
    }

    public void setColumn(int column) {
        Fj3Layer layer = getParentLayer();
        if (!layer.isLpMode()) throw new UnsupportedMethodException(this, "setColumn");
        int c = layer.column2Twips(column);
        cd.put(Fj3Item.STARTX_ID, c);
    }

    public int getRow() {
        Fj3Layer layer = getParentLayer();
        if (!layer.isLpMode()) throw new UnsupportedMethodException(this, "getRow");
        int s = cd.get(Fj3Item.STARTY_ID, fo.startY);
        return layer.twips2Row(s);
    }

    public void setRow(int row) {
        Fj3Layer layer = getParentLayer();
        if (!layer.isLpMode()) throw new UnsupportedMethodException(this, "setRow");
        int r = layer.row2Twips(row);
        cd.put(Fj3Item.STARTY_ID, r);
    }

    public int getRowHeight() {
        Fj3Layer layer = getParentLayer();
        if (!layer.isLpMode()) throw new UnsupportedMethodException(this, "getRowHeight");
        int h = cd.get(Fj3Text.HEIGHT_ID, fo.height);
        return layer.twips2Row(h);
    }

    public void setRowHeight(int row) {
        Fj3Layer layer = getParentLayer();
        if (!layer.isLpMode()) throw new UnsupportedMethodException(this, "setRowHeight");
        if (row < 0) {
            throw new IllegalArgumentException("(Fj3Label.setRowHeight) Invalid Value");
        }
        int r = layer.row2Twips(row);
        cd.put(Fj3Text.HEIGHT_ID, r);
    }

    /**
     * 結合セルもしくは解除セルの位置指定を追加する。
     *
     * @param s 結合もしくは解除セルの位置指定
     */
    private void putMergeAndReleaseData(String s) {
        StringBuffer buf = new StringBuffer(cd.get(MERGE_ID, ""));
        if (buf.length() > 0) {
            buf.append("-");
        }
        buf.append(s);
        cd.put(MERGE_ID, buf.toString());
    }

    /**
     * Splits the log built by putMergeAndReleaseData back into its entries.
     */
    public String[] splitMergeAndReleaseData(String s) {
        return s.split("-");
    }

    /**
     * 指定範囲のセルを結合する。
     *
     * <p>
     * 指定する開始位置から終了位置はそれぞれ行、列の数値で指定する。
     * つまり、セルの開始座標を(1, 2)、セルの終了座標を(3, 4)とした場合、
     * 結合範囲は(1, 2)、(2, 2)、(3, 2)、(1, 3)、(2, 3)、(3, 3)、
     * (1, 4)、(2, 4)、(3, 4)までになる。
     *
     * @param start 開始座標
     * @param end 終了座標
     * @exception IllegalArgumentException 開始位置、もしくは、終了位置で
     *                                     指定したセルの位置が実際の結合する
     *                                     範囲よりも狭い場合もしくは、
     *                                     開始位置から終了位置の範囲に
     *                                     すでに結合済みのセルがある場合。
     */
    public void mergeCell(Fj3Text start, Fj3Text end) {
        // Both cells must belong to this list, or indexOf throws.
        CellIndex startIndex = indexOf(start);
        CellIndex endIndex = indexOf(end);
        if (endIndex.column < startIndex.column || endIndex.row < startIndex.row) {
            String message = String.format("start: %s, end: %s", startIndex, endIndex);
            throw new IllegalArgumentException(message);
        }
        // 検査。
        for (int i = startIndex.row; i <= endIndex.row; i++) {
            for (int j = startIndex.column; j <= endIndex.column; j++) {
                if (checkMergeCell(fo.listCell.get(i * fo.columns + j))) {
                    String message = String.format("start: %s, end: %s", startIndex, endIndex);
                    throw new IllegalArgumentException(message);
                }
            }
        }
        // Every cell in the range, the start cell included, gets the start's flat index. With 4
        // columns, start (1,0) and end (2,1) mark cells 1, 2, 5 and 6 with 1.
        for (int i = startIndex.row; i <= endIndex.row; i++) {
            for (int j = startIndex.column; j <= endIndex.column; j++) {
                fo.listCell.get(i * fo.columns + j).setFiducial(startIndex.index);
            }
        }
        putMergeAndReleaseData(CellIndex.format(startIndex, endIndex));
    }

    /**
     * ListField内で指定されたセルが結合関係となっているかを調べる。
     * @param cell 調べる対象のセル
     * @return 結合されている場合はtrue, 結合されていない場合はfalse
     */
    public boolean checkMergeCell(Fj3Text cell) {
        // -1 marks an unmerged cell; the cast requires a DataField.
        if (((Fj3DataField)cell).getFiducial() != -1) {
            return true;
        }
        return false;
    }

    /**
     * 指定のセルを含む結合を解除する。
     *
     * @param cell 指定のセル
     * @exception IllegalArgumentException 指定セルが他のセルと結合されていない場合。
     *                                     もしくは、指定するセルがこのListFieldに
     *                                     含まれないセルを指定した場合。
     */
    public void releaseMergeCell(Fj3Text cell) {
        if (!checkMergeCell(cell)) {
            throw new IllegalArgumentException("cell: " + cell);
        }
        // Clears from the merge's top-left cell, not from the given cell.
        CellIndex start = indexOf(fiducialMergeCell(cell));

        // In each row the scan stops at the first cell not tied to the start, so it clears that
        // row's run. Rows below the block stop at their first cell.
        for (int i = start.row; i < fo.rows; i++) {
            for (int j = start.column; j < fo.columns; j++) {
                Fj3DataField merged = (Fj3DataField)fo.listCell.get(i * fo.columns + j);
                if (start.index != merged.getFiducial()) {
                    break;
                } else {
                    merged.setFiducial(-1);
                }
            }
        }
        // Logs the start's column:row as a release entry.
        putMergeAndReleaseData(CellIndex.format(start));
    }

    /**
     * 指定したセルを含む結合関係の基準セルを取得する。
     *
     * @param cell 指定するセル
     * @return 基準セル
     */
    public Fj3Text fiducialMergeCell(Fj3Text cell) {
        int index = ((Fj3DataField)cell).getFiducial();
        if (Debug.isEnabled() && index != -1) {
            Debug.trace("fiducial: " + new CellIndex(index, getListColumns()));
        }
        // An unmerged cell is its own base cell.
        return (index == -1) ? cell : fo.listCell.get(index);
    }

    /**
     * 指定したセルの位置を取得する。
     *
     * @param cell 指定するセル
     * @return 指定したセルの位置を表す構造体
     * @exception IllegalArgumentException 指定したセルがListFieldの
     *                                     配下に存在しない場合。
     */
    public CellIndex indexOf(Fj3Text cell) {
        // Finds the cell by list search; a cell outside this list throws IllegalArgumentException.
        int index = this.fo.listCell.indexOf(cell);
        if (index < 0) {
            throw new IllegalArgumentException("cell: " + cell);
        }
        return new CellIndex(index, getListColumns());
    }

    /**
     * 指定したセルから結合範囲の終了セルを取得する。
     *
     * @param start 開始セル。
     * @return 終了セル。
     */
    public CellIndex indexOfEndCell(Fj3DataField start) {
        CellIndex startIndex = indexOf(start);
        CellIndex endIndex = new CellIndex();

        // 列数を取得
        endIndex.column = startIndex.column;
        int columns = getListColumns();
        while (endIndex.column < columns) {
            Fj3DataField cell = getListCell(endIndex.column, startIndex.row);
            // This local fo is the cell's form object and hides the list's fo field.
            Fj3DataField.FormObject fo = (Fj3DataField.FormObject)cell.getFormObject();
            if (startIndex.index != fo.fiducial) {
                break;
            }
            endIndex.column++;
        }

        // 行数を取得
        endIndex.row = startIndex.row;
        int rows = getListRows();

        while (endIndex.row < rows) {
            Fj3DataField cell = getListCell(startIndex.column, endIndex.row);
            Fj3DataField.FormObject fo = (Fj3DataField.FormObject)cell.getFormObject();
            if (startIndex.index != fo.fiducial) {
                break;
            }
            endIndex.row++;
        }
        endIndex.column--;
        endIndex.row--;

        return endIndex;
    }

    /**
     * 縦書/横書きにより、アクセスの向きを取得します。
     *
     */
    public Direction getDirection() {
        return direction;
    }

    /**
     * アクセスの向きを設定します。
     * <p />
     * @param direction アクセスの向き
     */
    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    /**
     * 文字の縦横比を取得します。
     *
     */
    public CharacterRatio getCharacterRatio() {
        return characterRatio;
    }

    /**
     * 文字の縦横比を設定します。
     *
     * @param characterRatio 文字の縦横比
     */
    public void setCharacterRatio(CharacterRatio characterRatio) {
        this.characterRatio = characterRatio;
    }

    /**
     * ヌル文字、ブランク文字の補正処理の可否を取得します。
     *
     */
    public NullBlank getNullBlank() {
        return nullBlank;
    }

    /**
     * ヌル文字、ブランク文字の補正処理の可否を設定します。
     *
     * @param nullBlank ヌル文字、ブランク文字の補正処理の可否
     */
    public void setNullBlank(NullBlank nullBlank) {
        this.nullBlank = nullBlank;
    }

    /**
     * A list has no single text; use getListText and setListText for individual cells.
     */
    public String getText() {
        throw new UnsupportedMethodException(this, "getText");
    }

    /**
     * フィールドにテキストを設定します。
     * <p />
     * ListFieldはこのメソッドを実装しません。このメソッドを呼ぶとUnsupportedMethodExceptionが発生します。
     *
     * @param text テキスト
     */
    public void setText(String text) {
        throw new UnsupportedMethodException(this, "setText");
    }

    /**
     * Field number is kept in the form object directly, unlike URL and expire, which go through
     * cd.
     */
    public int getFieldNo() {
        return fo.fieldNo;
    }

    public void setFieldNo(int no) {
        fo.fieldNo = no;
    }

    /**
     * Moves a non-empty form URL into cd and remembers it in formLoadURL; from then on getURL
     * depends on the cd entry, since fo.url is null.
     */
    public void urlLoadChange() {
        if (!StringUtil.isNullOrEmpty(fo.url)) {
            formLoadURL = fo.url;
            setURL(fo.url);
            fo.url = null;
        }
    }

    /**
     * 結合セルのサイズを取得します
     * @param fiducial 結合始点セル
     * @return 結合セルのサイズ
     */
    public Dimension getMergeSize(Fj3DataField fiducial) {
        // Adds up the direct heights down the fiducial's column and the direct widths along its
        // row while the cells carry the fiducial's index. Two merged cells 500 wide give width
        // 1000.
        CellIndex index = indexOf(fiducial);
        int width, height;

        int rows = getListRows();
        height = fiducial.getHeightDirect();
        for (int row = index.row + 1; row < rows; row++) {
            Fj3DataField cell = getListCell(index.column, row);
            if (index.index != cell.getFiducial()) {
                break;
            }
            height += cell.getHeightDirect();
        }
        int columns = getListColumns();
        width = fiducial.getWidthDirect();
        for (int column = index.column + 1; column < columns; column++) {
            Fj3DataField cell = getListCell(column, index.row);
            if (index.index != cell.getFiducial()) {
                break;
            }
            width += cell.getWidthDirect();
        }
        return new Dimension(width, height);
    }

    /**
     * 配列セルのインデックス値を複数の値（固定値は除く）で表す構造体。
     *
     */
    public static final class CellIndex {
        public int index;
        public int column;
        public int row;

        CellIndex() {
        }

        CellIndex(int index, int columns) {
            this.index = index;
            this.column = index % columns;
            this.row = index / columns;
        }

        static String format(CellIndex cell) {
            return String.format("%d:%d", cell.column, cell.row);
        }

        static String format(CellIndex start, CellIndex end) {
            return String.format("%d:%d:%d:%d", start.column, start.row, end.column, end.row);
        }

        public String toString() {
            return String.format("(%d, %d)", column, row);
        }
    }

    /**
     * Passes the call on to every cell in list order.
     */
    public void reflectDummyData() {
        Iterator iter = fo.listCell.iterator();
        while (iter.hasNext()) {
            Fj3DataField cell = (Fj3DataField)iter.next();
            cell.reflectDummyData();
        }

    }

    /**
     * Returns the list's own form-object dummy data, not any cell's.
     */
    public String getDummyData() {
        return fo.dummyData;
    }

}
