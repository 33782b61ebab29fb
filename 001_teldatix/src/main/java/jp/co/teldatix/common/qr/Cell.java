package jp.co.teldatix.common.qr;

import jp.co.teldatix.common.Message;

/**
 * セル情報クラス
 *
 */
public class Cell {

    /** セル配列 */
    short[] cell;

    /** セルインデックス配列 */
    int[] index;

    /** 幅 */
    int col;

    /** 高さ */
    int row;

    /** 要素番号不正 */
    private static final String VALUE_INDEX_INJUSTICE = Message.getString("qr.CodeWord.2"); //$NON-NLS-1$

    /** QRコードを『1』にするためのビットパターン配列 */
    static final short[] BITPOS = {0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40, 0x80};

    /**
     * コンストラクタ
     */
    Cell() {
        init();
    }

    /**
     * コンストラクタ
     * @param size 配列方陣のサイズ
     * @throws Exception 内部エラー発生
     */
    Cell(int size) throws Exception {
        init();
        createCell(size);
    }

    /**
     * 指定Cellと同じサイズで生成するコンストラクタ
     * @param cell Cellクラス
     * @throws Exception 内部エラー発生
     */
    Cell(Cell cell) throws Exception {
        init();
        createCell(cell.row);
    }

    /**
     * 初期化
     */
    void init() {
        cell = null;
        index = null;
        col = 0;
        row = 0;
    }

    /**
     * セル配列を返す。
     * @return セル配列
     */
    short[] getCell() {
        return cell;
    }

    /**
     * セルインデックス配列を返す。
     * @return セルインデックス配列
     */
    int[] getIndex() {
        return index;
    }

    /**
     * 幅を返す。
     * @return 幅
     */
    int getCol() {
        return col;
    }

    /**
     * 高さを返す。
     * @return 高さ
     */
    public int getRow() {
        return row;
    }

    /**
     * セル領域の生成
     * @param size 配列方陣のサイズ
     * @throws Exception 内部エラー発生
     */
    void createCell(int size) throws Exception {
        try {
            // Each row packs 8 modules per element, rounded up: size 21 gives col 3 and 63
            // elements.
            col = (size + 7) / 8;
            row = size;

            // セル領域の生成
            cell = new short[row * col];
            // index[i] is the start offset of row i, e.g. 0, 3, 6, ... for col 3.
            index = new int[row];

            clear();

            int i = 0;
            int sizeIndex = 0;
            while (i < row) {
                index[i] = sizeIndex;
                i++;
                sizeIndex += col;
            }
        } catch (Exception e) {
            // Reset so a failed allocation leaves no half-built arrays, then rethrow as
            // QRException.
            init();
            // 処理異常終了
            throw new QRException(e);
        }
    }

    /**
     * セルのクリア処理
     */
    void clear() {
        for (int i = 0; i < row * col; i++) {
            cell[i] = 0;
        }
    }

    /**
     * 指定セルと同じサイズでセル領域を再生成する。
     * @param cell サイズ元のセル
     * @return 自インスタンス
     * @throws Exception 内部エラー発生
     */
    Cell copyCell(Cell cell) throws Exception {
        // Needed because init would zero this.row before createCell reads it, leaving a zero-size
        // cell. Only the size is taken, never the contents.
        if (cell == this)
            return this;
        init();
        createCell(cell.row);
        return this;
    }

    /**
     * セル内容の比較
     * @param cell 比較対象のセル
     * @return true:サイズと内容が同じ,false:異なる
     */
    boolean equals(Cell cell) {
        // This overloads rather than overrides Object.equals, so equals(Object) callers and
        // collections do not reach it.
        if (col != cell.col || row != cell.row)
            return false;

        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                // Both sides use this.index, which is valid because equal row and col mean an
                // identical layout.
                if (this.cell[index[i] + j] != cell.cell[index[i] + j]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 行のセルインデックス取得
     * @param i 要素番号
     * @return 該当行のセルインデックス
     * @throws QRException 要素番号が範囲外
     */
    int getElement(int i) throws QRException {
        // Only this accessor checks bounds; the bit methods below index directly and throw
        // ArrayIndexOutOfBoundsException when out of range.
        if (0 > i || i >= row) {
            throw new QRException(VALUE_INDEX_INJUSTICE);
        }
        return index[i];
    }

    /**
     * 指定位置のビットを立てる。
     * @param x X座標
     * @param y Y座標
     * @throws Exception
     */
    void blockCell(int x, int y) throws Exception {
        // Column x maps to element x / 8 and bit x & 7, lowest bit first: x 10 gives element 1,
        // mask 0x04.
        int bt = x & 0x7;
        cell[index[y] + (x / 8)] |= BITPOS[bt];
    }

    /**
     * 指定位置のビットを落とす。
     * @param x X座標
     * @param y Y座標
     * @throws Exception
     */
    void witCell(int x, int y) throws Exception {
        int bt = x & 0x7;
        cell[index[y] + (x / 8)] &= ~BITPOS[bt];
    }

    /**
     * 指定位置のビットを取得する。
     * @param x X座標
     * @param y Y座標
     * @return 0:ビットなし 0以外:ビットあり
     * @throws Exception
     */
    int getModuleCell(int x, int y) throws Exception {
        // Returns the masked bit itself, e.g. 0x04, not 1, so callers must test for non-zero.
        int bt = x & 0x7;
        return cell[index[y] + (x / 8)] & BITPOS[bt];
    }
}
