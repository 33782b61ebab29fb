/*
 * Turns encoded codewords into the module bitmap of a QR symbol. setPattern clears both bitmaps
 * and draws the fixed patterns into cell, reserving the same modules in intLevCell so that only
 * the modules left set there take data. It then lays out the codeword bits for model 1 or model 2.
 * estimatePattern must run afterwards: it writes the format bits and applies a mask through
 * maskCell, either param.mask or the best-scoring one. QRVersionInfo and AfterDivInfo supply the
 * codeword counts and block layout.
 */
package jp.co.teldatix.common.qr;

/**
 * QR構造化処理ヘルパークラス
 *
 */
public class CellHelper {

    /** QRセッティング情報 */
    QRParam param;

    /** QRコードのセル */
    Cell cell;

    /** ＱＲコード領域参照クラス */
    IntLevCell intLevCell;

    /** マスク処理セル */
    MaskCell maskCell;

    /** コードワード情報 */
    CodeWord codeWord;

    /** インターリーブ方陣 */
    short[] intLev;

    /** バージョン情報 */
    static final long[] VERLNFO = {7973L, 8559L, 15946L, 17118L, 24059L, 25521L, 31892L, 34236L, 39577L, 42195L, 48118L,
            51042L, 55367L, 58893L, 63784L, 68472L, 70749L, 76311L, 79154L, 84390L, 87683L, 92361L, 96236L, 102084L,
            102881L, 110507L, 110734L, 117786L, 119615L, 126325L, 127568L, 133589L, 136944L, 141498L, 145311L, 150283L,
            152622L, 158308L, 161089L, 167017L};

    static final int CVER_ALP = 1;

    /** バージョン情報の幅 */
    static final int CVER_VINFO = 6;

    /** 最小の整数定義 */
    static final int INT_MIN = -32768;

    /**
     * Coordinate bound shared by model 1 data placement and model 1 edge reservation; blocks at or
     * below it are never treated as filler or reserved.
     */
    static final int DEF_LENGTH5 = 12;

    // マスク評価用定数
    static final int DEF_LENGTH7 = 12;

    static final int DEF_LENGTH8 = 6;

    static final int DEF_BLOCK_WBOX = 0;

    static final int DEF_BLOCK_BBOX = 12;

    /** ブロック評価の重み */
    static final int BM_BLOCK = 3;

    static final int DEF_PROHIBITION = 18;

    static final int DETAIL_PATTERN = 3;

    /**
     * コンストラクタ
     * @param param セティング情報
     * @param cell QrCode構造用セル
     * @param intLevCell ＱＲコード領域参照クラス
     * @param maskCell マスク処理セル
     * @param codeWord QrCode情報
     */
    CellHelper(QRParam param, Cell cell, IntLevCell intLevCell, MaskCell maskCell, CodeWord codeWord) {
        // Only references are kept, so every pattern is drawn straight into the caller's cell,
        // intLevCell and maskCell.
        this.param = param;
        this.cell = cell;
        this.intLevCell = intLevCell;
        this.maskCell = maskCell;
        this.codeWord = codeWord;
        // Holds the interleaved codewords that interLeave writes; createPatternModel2 then reads
        // getTotalCWInfo() entries from it.
        intLev = new short[3808];
        for (int i = 0; i < 3808; i++) {
            intLev[i] = 0;
        }
    }

    /**
     * マスクパターンを適用する。
     * @param pattern マスクパターン番号
     */
    void makePattern(int pattern) throws Exception {
        // 形式情報の配置
        addMask(pattern);
        // マスクの作成と適用
        maskCell.makeMaskPattern(intLevCell.getCell(), pattern);
        // Format bits from addMask are already in cell when the mask, built over intLevCell's
        // data-module map, is combined with it.
        maskCell.XORCell(param, cell.getCell());
    }

    /**
     * セルにパターンを配置する。
     */
    void setPattern() throws Exception {
        // blockCell only ORs bits in, so both bitmaps must be reset first or modules left from an
        // earlier symbol would stay dark.
        initCell();
        // 機能パターンの作成
        makeInst();
        // Model value 0 selects model 1 placement and 1 selects model 2; any other value leaves
        // the data area empty.
        switch (param.model.getValue()) {
        case 0:
            createPatternModel1();
            break;
        case 1:
            createPatternModel2();
            break;
        default:
            break;
        }
    }

    /**
     * モデル1のデータ配置
     */
    void createPatternModel1() throws Exception {
        int size = param.size;

        int i = 0;
        int x = size - 1;

        // 右端列(縦配置)
        for (int j = size - 1; j > 8; j -= 4) {
            // In the rightmost column pair, every second 2×4 block above DEF_LENGTH5 (the bottom
            // block excluded) gets filler 0xAA and consumes no codeword; for size 25, j = 16 gives
            // ((24 - 16) / 4) & 1 = 0, so it is filler, while j = 20 and 12 take data.
            if (j != (size - 1) && j > DEF_LENGTH5 && ((((size - 1) - j) / 4) & 1) == 0) {
                setVerPattern((short)0xAA, x, j);
            } else {
                setVerPattern(codeWord.getBuffer()[i++], x, j);
            }
        }

        // The next column pair takes a codeword for every block, with no filler.
        x -= 2;
        for (int j = size - 1; j > 8; j -= 4) {
            setVerPattern(codeWord.getBuffer()[i++], x, j);
        }

        // 横配置
        x -= 2;
        // From here on, 4-wide by 2-high blocks are used, so j steps by 2.
        for (int j = size - 1; j > 8; j -= 2) {
            setHozPattern(codeWord.getBuffer()[i++], x, j);
        }

        x -= 4;
        while (x > 8) {
            // Same filler rule as the right edge, applied to the bottom row pair of each 4-column
            // band, with 0xF0.
            if (x > DEF_LENGTH5 && ((((size - 1) - x) / 4) & 1) == 0) {
                setHozPattern((short)0xF0, x, size - 1);
            } else {
                setHozPattern(codeWord.getBuffer()[i++], x, size - 1);
            }
            // タイミングパターンの行を飛ばす
            for (int j = size - 3; j > 0; j -= 2) {
                // Moving a block from j = 6 to 5 keeps it off the timing row: it then covers rows
                // 5 and 4, and the later steps land on 3 and 1.
                if (j == 6) {
                    j -= 1;
                }
                setHozPattern((byte)codeWord.getBuffer()[i++], x, j);
            }
            x -= 4;
        }

        // 左側(縦配置)
        while (x > 0) {
            // タイミングパターンの列を飛ばす
            if (x == 6) {
                // Column 6 holds the vertical timing pattern, so the strip moves one column
                // further left.
                x -= 1;
            }

            // The left strips only cover the rows between the finder areas, from size - 9 up to
            // row 9.
            for (int j = size - 9; j > 8; j -= 4) {
                setVerPattern(codeWord.getBuffer()[i++], x, j);
            }
            x -= 2;
        }
    }

    /**
     * モデル2のデータ配置
     */
    void createPatternModel2() throws Exception {

        int size = param.size;

        int x = size - 1;

        int y = size - 1;

        // intLev must be filled before the bit loop reads it.
        interLeave();

        // 移動方向
        int ofsx = -1;
        // Placement starts at the bottom-right moving upward, and ofsx alternates between -1 and
        // +1 to zigzag inside a two-column strip.
        int ofsy = -1;

        QRVersionInfo verInfo = new QRVersionInfo(param);
        int codeWordLen = verInfo.getTotalCWInfo();

        for (int i = 0; i < codeWordLen; i++) {
            int bt = intLev[i];
            for (int j = 0; j < 8; j++) {
                if ((bt & 0x80) != 0) {
                    cell.blockCell(x, y);
                }
                bt <<= 1;

                // 次のデータ配置可能位置まで移動
                do {
                    // Each step either moves left, or moves back right and one row vertically; the
                    // loop keeps stepping until it reaches a module still set in intLevCell, so
                    // reserved modules are passed over.
                    x += ofsx;
                    if (ofsx < 0) {
                        // 左端を越えたら終了
                        if (x < 0) {
                            // Stepping past column 0 ends placement, even if codewords remain.
                            return;
                        }
                        ofsx = 1;
                    } else {
                        y += ofsy;
                        if (y < 0) {
                            // 上端で折り返し
                            y = 0;
                            // At the top edge the walk shifts to the next strip two columns left
                            // and turns downward; landing on column 6 is moved to 5 so the strip
                            // avoids the timing column.
                            x -= 2;
                            if (x == 6) {
                                x = 5;
                            }
                            ofsy = 1;
                        } else if (y >= size) {
                            // 下端で折り返し
                            y = size - 1;
                            x -= 2;
                            ofsy = -1;
                        }
                        ofsx = -1;
                    }
                } while (intLevCell.getModuleCell(x, y) == 0);
            }
        }

    }

    /**
     * 位置検出パターンを作成する。
     * @param x 左上X座標
     * @param y 左上Y座標
     */
    void makeDetectPattern(int x, int y) throws Exception {

        int i, j, r, c;

        // 上辺
        c = x;
        // Draws the 7×7 finder from its top-left corner: a one-module square ring plus a solid 3×3
        // centre, which leaves the ring between them light.
        for (i = 0; i < 7; i++) {
            cell.blockCell(c, y);
            c += 1;
        }

        // 下辺
        c = x;
        r = y + 6;
        for (i = 0; i < 7; i++) {
            cell.blockCell(c, r);
            c += 1;
        }

        // 左辺
        r = y + 1;
        for (j = 0; j < 6; j++) {
            cell.blockCell(x, r);
            r++;
        }

        // 右辺
        c = x + 6;
        r = y + 1;
        for (j = 0; j < 6; j++) {
            cell.blockCell(c, r);
            r++;
        }

        // 中心の3×3
        c = x + 2;
        r = y + 2;
        for (i = 0; i < 3; i++) {
            cell.blockCell(c, r);
            cell.blockCell(c, r + 1);
            cell.blockCell(c, r + 2);
            c += 1;
        }
    }

    /**
     * 位置検出パターン・タイミングパターンを作成し、機能領域を予約する。
     */
    void makeMark() throws Exception {
        int size = param.size;

        int i, j;

        // Finders go at the top-left, bottom-left and top-right corners; the 8×8 reservations
        // below also cover the separator row and column beside each one.
        makeDetectPattern(0, 0);
        makeDetectPattern(0, size - 7);
        makeDetectPattern(size - 7, 0);

        // 位置検出パターン領域の予約
        for (i = 0; i < 8; i++) {
            for (j = 0; j < 8; j++) {
                intLevCell.witLevCell(i, j);
                intLevCell.witLevCell(i, size - j - 1);
                intLevCell.witLevCell(size - i - 1, j);
            }
        }

        /* 横のタイミングパターン */
        j = 6;
        // Only even coordinates are set dark, giving an alternating timing line in row 6 and
        // column 6 from 8 to size - 8.
        for (i = 8; i <= size - 8; i += 2) {
            cell.blockCell(i, j);
        }

        /* 縦のタイミングパターン */
        j = 6;
        for (i = 8; i <= size - 8; i += 2) {
            cell.blockCell(j, i);
        }

        for (i = 8; i < size - 8; i++) {
            intLevCell.witLevCell(i, 6);
            intLevCell.witLevCell(6, i);
        }
        /* 形式情報領域の予約 */
        for (i = 0; i < 8; i++) {
            // Reserves the format areas along row 8 and column 8 next to each finder.
            intLevCell.witLevCell(i, 8);
            intLevCell.witLevCell(8, i);
            intLevCell.witLevCell(8, size - 1 - i);
            intLevCell.witLevCell(size - 1 - i, 8);
        }

        // The fixed dark module beside the bottom-left finder is drawn, and (8, 8) is reserved
        // separately because the loops above stop at index 7.
        cell.blockCell(8, size - 8);
        intLevCell.witLevCell(8, 8);
    }

    /**
     * 位置合わせパターンを作成する。
     * @param x 右下X座標
     * @param y 右下Y座標
     */
    void makeAlimentPattern(int x, int y) throws Exception {

        // 縦の辺
        for (int r = x - 4; r <= x; r++) {
            // Draws the outline of a 5×5 square whose far corner is at the given coordinates, then
            // one centre module, and reserves the whole 5×5 area.
            cell.blockCell(y, r);
            cell.blockCell(y - 4, r);
        }

        // 横の辺
        for (int c = y - 3; c < y; c++) {
            cell.blockCell(c, x);
            cell.blockCell(c, x - 4);
        }

        cell.blockCell(x - 2, y - 2);

        // 領域の予約
        for (int i = x - 4; i <= x; i++) {
            for (int j = y - 4; j <= y; j++) {
                intLevCell.witCell(i, j);
            }
        }
    }

    /**
     * セルの初期化
     */
    void initCell() {
        cell.clear();
        intLevCell.clear();

        // 行末バイトの有効ビット
        short[] bit = new short[8];
        // bit[n] has its low n bits set; it marks how many columns of a row's last byte lie inside
        // the symbol.
        bit[0] = 0x0;
        bit[1] = 0x1;
        bit[2] = 0x3;
        bit[3] = 0x7;
        bit[4] = 0xf;
        bit[5] = 0x1f;
        bit[6] = 0x3f;
        bit[7] = 0x7f;
        int size = param.size;

        int col = size / 8;
        int i, j;
        for (i = 0; i < size; i++) {
            for (j = 0; j < col; j++) {
                intLevCell.cell[intLevCell.index[i] + j] = (short)0xff;
            }
            // For size 21, col is 2, so 16 columns are full bytes and bit[5] = 0x1f marks columns
            // 16–20 as usable; columns past the edge never take data.
            intLevCell.cell[intLevCell.index[i] + j] = bit[size & 0x7];
        }
    }

    /**
     * 機能パターンの作成
     */
    void makeInst() throws Exception {

        // Finders, timing and format areas come first, then the model-specific patterns.
        makeMark();

        switch (param.model.getValue()) {
        case 0:
            createInstanceModel1();
            break;
        case 1:
            createInstanceModel2();
            break;
        default:
            break;
        }

    }

    /**
     * モデル1の機能パターン作成
     */
    void createInstanceModel1() throws Exception {
        int size = param.size;

        // Sets the bottom-right corner module dark and reserves the 2×2 corner block.
        cell.blockCell(size - 1, size - 1);
        intLevCell.witCell(size - 1, size - 1);
        intLevCell.witCell(size - 1, size - 2);
        intLevCell.witCell(size - 2, size - 1);
        intLevCell.witCell(size - 2, size - 2);

        // Along the bottom and right edges, reserves runs of 4 modules, 2 deep, every 8 modules
        // from size - 9 while above DEF_LENGTH5; for size 25 only j = 16 runs, reserving 16 to 13.
        for (int j = size - 9; j > DEF_LENGTH5; j -= 8) {
            for (int i = 0; i < 4; i++) {
                intLevCell.witCell(size - 1, j - i);
                intLevCell.witCell(size - 2, j - i);
                intLevCell.witCell(j - i, size - 1);
                intLevCell.witCell(j - i, size - 2);
            }
        }
    }

    /**
     * モデル2の位置合わせパターン・バージョン情報作成
     */
    void createInstanceModel2() throws Exception {

        int r, c;

        int size = param.size;

        if (param.version > 1) {
            // 位置合わせパターンの間隔
            int divCount = (size - 14) / 28 + 1;
            int addlength = (((size - divCount - 13) * 2 / divCount + 1) / 4 + 1) * 2;
            r = size - 7;
            while (r >= DEF_LENGTH7) {
                c = size - 7;
                while (c >= DEF_LENGTH7) {
                    if (r != 5 && c != 5) {
                        makeAlimentPattern(c + 2, r + 2);
                    }
                    c -= addlength;
                }
                r -= addlength;
            }

            // タイミングパターン上の位置合わせパターン
            c = (size - 7) - addlength;
            // These patterns sit on the timing lines, between the finders.
            while (c >= 7 + addlength / 2) {
                makeAlimentPattern(8, c + 2);
                makeAlimentPattern(c + 2, 8);
                c -= addlength;
            }

            int j;
            // バージョン情報の配置
            if (param.version > 6) {
                // An 18-bit table value is laid LSB first into a 6×3 block above the bottom-left
                // finder and, mirrored, left of the top-right finder; both areas are reserved.
                long ver = VERLNFO[param.version - 1];
                for (j = 0; j < CVER_VINFO; j++) {
                    for (int i = size - 11; i < size - 8; i++) {
                        intLevCell.witCell(i, j);
                        intLevCell.witCell(j, i);
                        if ((ver & 1) != 0) {
                            cell.blockCell(i, j);
                            cell.blockCell(j, i);
                        }
                        ver >>= 1;
                    }
                }
            }

        }
    }

    /**
     * 形式情報を配置する。
     * @param pattern マスクパターン番号
     */
    void addMask(int pattern) throws Exception {
        int[] levelNo = {1, 0, 3, 2};

        int[] nonMask = new int[4];

        int size = param.size;

        int mask;
        if (pattern < QRMask.MASKNONE.getValue()) {
            // levelNo remaps level values 0–3 to 1, 0, 3, 2; the remapped level fills the bits
            // above the 3-bit pattern number.
            mask = (levelNo[param.level.getValue()] << 3) | pattern;

            // BCH符号の計算
            int k = mask << 5;
            // Five shift-and-XOR rounds with 0x537 produce k, which is XORed into the 5-bit value
            // shifted up 10 places; the result is then XORed with a constant chosen by model.
            for (int i = 0; i < 5; i++) {
                if ((k & 0x200) != 0) {
                    k = (k << 1) ^ 0x537;
                } else {
                    k <<= 1;
                }
            }
            mask = (mask << 10) ^ k;

            switch (param.model.getValue()) {
            case 0:
                mask ^= 0x2825;
                break;
            case 1:
                mask ^= 0x5412;
                break;
            default:
                break;
            }
        } else {
            mask = nonMask[param.level.getValue()];
        }

        // 左上
        int bt = 1;
        int i;
        // The first copy puts 8 bits up column 8 (row 6 skipped) and then 7 bits leftward along
        // row 8 (column 6 skipped, where i is 1), 15 bits in all.
        for (i = 0; i < 9; i++) {
            if (i != 6) {

                if ((mask & bt) != 0) {
                    cell.blockCell(8, i);
                } else {
                    cell.witCell(8, i);
                }
                bt = bt << 1;
            }
        }

        for (i = 0; i < 8; i++) {
            if (i != 1) {
                if ((mask & bt) != 0) {
                    cell.blockCell(7 - i, 8);
                } else {
                    cell.witCell(7 - i, 8);
                }
                bt = bt << 1;
            }
        }

        // 右上・左下
        bt = 1;
        // The second copy restarts at bit 0: 8 bits along row 8 from the right edge, then 7 down
        // column 8 from row size - 7.
        for (i = 0; i < 8; i++) {
            if ((mask & bt) != 0) {
                cell.blockCell(size - i - 1, 8);
            } else {
                cell.witCell(size - i - 1, 8);
            }
            bt = bt << 1;
        }

        for (i = 0; i < 7; i++) {
            if ((mask & bt) != 0) {
                cell.blockCell(8, size - 7 + i);
            } else {
                cell.witCell(8, size - 7 + i);
            }
            bt = bt << 1;
        }

    }

    /**
     * 縦長(2×4)にコードを配置する。
     * @param c コード
     * @param x 右下X座標
     * @param y 右下Y座標
     */
    void setVerPattern(short c, int x, int y) throws Exception {

        // Bits are taken MSB first, and bit i lands at column x - i%2, row y - i/2, so the block
        // fills right then left, moving up; shifting the short in place means only its low 8 bits
        // are used.
        int b = (c & 0x80);
        int i = 0;

        for (i = 0; i < 8; i++) {
            if (b != 0) {
                cell.blockCell(x - (i % 2), y - (i / 2));
            }
            c <<= 1;
            b = (c & 0x80);
        }
    }

    /**
     * 横長(4×2)にコードを配置する。
     * @param c コード
     * @param x 右下X座標
     * @param y 右下Y座標
     */
    void setHozPattern(short c, int x, int y) throws Exception {

        int b = (c & 0x80);
        int i = 0;

        for (i = 0; i < 8; i++) {
            if (b != 0) {
                // Rows of four: bit i goes to column x - i%4, row y - i/4.
                cell.blockCell(x - (i % 4), y - (i / 4));
            }
            c <<= 1;
            b = (c & 0x80);
        }
    }

    /**
     * コードワードのインターリーブ
     */
    void interLeave() {

        short[] intLevLocal = intLev;
        int intLevIndex = 0;

        QRVersionInfo versionInfo = new QRVersionInfo(param);
        AfterDivInfo afterDivInfo = new AfterDivInfo(param);

        int dataLen = afterDivInfo.getDataLength();
        int rSLen = afterDivInfo.getRSLength();
        int count1 = afterDivInfo.getData1st();
        int count2 = afterDivInfo.getData2nd();
        int dataCapa = versionInfo.getDataCapaInfo();
        int divid = versionInfo.getDivideInfo();

        short[] codeWord = this.codeWord.getBuffer();

        { // データコードのインターリーブ

            int codeWordIndex = 0;
            int tempCodeWordIndex = 0;
            // Takes the i-th codeword of every block in turn; blocks before count1 hold dataLen
            // codewords and later ones dataLen + 1, so the stride grows by one. With dataLen 15
            // and two short blocks, i = 0 reads 0, 15, 30, 46.
            for (int i = 0; i < dataLen; i++) {
                tempCodeWordIndex = codeWordIndex + i;
                for (int j = 0; j < divid; j++) {

                    intLevLocal[intLevIndex++] = codeWord[tempCodeWordIndex];

                    if (j < count1) {
                        tempCodeWordIndex += dataLen + 0;
                    } else {
                        tempCodeWordIndex += dataLen + 1;
                    }
                }
            }
        }

        // Each long block's extra last codeword follows the shared columns; the first one sits at
        // dataLen * (count1 + 1), 45 in the example, then 45 + 16 = 61.
        if (count2 != 0) { // 長いブロックの末尾データコード
            int codeWordIndex = 0;
            codeWordIndex = dataLen * (count1 + 1);
            for (int j = 0; j < count2; j++) {
                intLevLocal[intLevIndex++] = codeWord[codeWordIndex];
                codeWordIndex += dataLen + 1;
            }

        }

        { // 誤り訂正コードのインターリーブ

            // Error-correction codewords follow all dataCapa data codewords, rSLen per block in
            // sequence, and are read across blocks the same way; rSLen 9 with dataCapa 62 reads
            // 62, 71, 80, 89.
            int dataLenAj = dataCapa;
            int codeWordIndex = 0;
            for (int i = 0; i < rSLen; i++) {
                codeWordIndex = i + dataLenAj;
                for (int j = 0; j < divid; j++) {
                    intLevLocal[intLevIndex++] = codeWord[codeWordIndex];
                    codeWordIndex += rSLen;
                }
            }
        }
    }

    /**
     * 最適なマスクパターンを評価して適用する。
     */
    void estimatePattern() throws Exception {
        int pattern = -1;

        int[][] max = new int[3][2];
        max[0][1] = max[1][1] = max[2][1] = INT_MIN;

        int[] point = new int[QRMask.MASKNONE.getValue()];
        int size = param.size;
        // A non-negative param.mask is applied directly, with no scoring.
        if (param.mask >= 0) {
            makePattern(param.mask);
            return;
        }

        int pointMax = INT_MIN;

        // 満点
        final int FULLPOINT = 20000 + 3 * 12 + (3 + 2) * 12 + (3 + 3) * 6 + 36 + 40 * 18;
        int i;
        // Every mask number below MASKNONE is applied and scored as the fixed total minus three
        // times checkBlock.
        for (i = 0; i < QRMask.MASKNONE.getValue(); i++) {
            makePattern(i);
            point[i] = FULLPOINT - (maskCell.checkBlock(param) * BM_BLOCK);

            // 上位3件を保持
            if (max[0][1] < point[i]) {
                // Strict comparisons keep the earlier pattern on ties; the top three are shifted
                // down as a higher score arrives.
                max[2][0] = max[1][0];
                max[2][1] = max[1][1];
                max[1][0] = max[0][0];
                max[1][1] = max[0][1];
                max[0][0] = i;
                max[0][1] = point[i];
            } else if (max[1][1] < point[i]) {
                max[2][0] = max[1][0];
                max[2][1] = max[1][1];
                max[1][0] = i;
                max[1][1] = point[i];
            } else if (max[2][1] < point[i]) {
                max[2][0] = i;
                max[2][1] = point[i];
            }
        }

        // 上位3件をパターン評価で減点
        for (i = 0; i < 3; i++) {
            // Only these three candidates also get the checkPattern deduction.
            makePattern(max[i][0]);
            max[i][1] -= maskCell.checkPattern(param);
        }

        // 最高点のパターンを選択
        for (i = 0; i < 3; i++) {
            // A strict comparison again favours the earliest of equal final scores.
            if (pointMax < max[i][1]) {
                pointMax = max[i][1];
                pattern = max[i][0];
            }
        }
        // The pattern stays -1 only if no final score exceeds INT_MIN.
        if (pattern == -1) {
            throw new QRException("予期せぬ動作をしました。" + "CellHelper/estimatePattern pattern 変化無し");
        }

        // The winner is applied last, so the symbol ends with its mask rather than the last
        // trial's.
        makePattern(pattern);
    }
}
