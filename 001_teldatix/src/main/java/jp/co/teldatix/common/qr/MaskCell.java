/*
 * Holds a module grid as rows of bytes, eight modules per short, and scores it for choosing a QR
 * mask. makeMaskPattern fills the grid with one of eight repeating masks ANDed against a caller's
 * array, XORCell folds another grid into it in place, and checkBlock and checkPattern turn the
 * result into penalty counts. Those counts cover same-colour 2x2 squares, long runs, 1:1:3:1:1
 * sequences and distance from half dark. The masking and scoring methods reach row i through
 * index[i] plus a byte offset, so any array passed in must share that row layout. The pattern
 * field records which mask the grid holds; maskEquals compares it and copyMaskCell carries it
 * over.
 */
package jp.co.teldatix.common.qr;

/**
 * QRコードのマスクセルを表すクラスです。
 */
public class MaskCell extends Cell {
    /**
     * 最大モジュール数（バージョン４０、ゾーニング無し時）
     */
    static final int MODULE_MAX = 177;
    
    /**
     * ランレングス下限値
     */
    static final int BND_LOW_LENGTH1 = 5;

    /** 黒/白ブロック数(3) */
    static final int BM_LONG1 = 3;               
    /** '1:1:3:1:1' パターン数(40) */
    static final int BM_PROHIBITION = 40;                 
    /** '白：黒'比率 */
    static final int BM_RATIO = 10;               

    /** マスクパターン０（間引き用） */
    static final short[] maskPattern0 =
    {0x55, 0xAA};

    /** マスクパターン１（間引き用） */
    static final short maskPattern1 =
    (short) 0xFF;

    /** マスクパターン２（間引き用） */
    static final short[] maskPattern2 =
    {0x49, 0x92, 0x24};

    /** マスクパターン３（間引き用） */
    static final short[][] maskPattern3 =
    {
        {0x49, 0x92, 0x24},
        {0x24, 0x49, 0x92},
        {0x92, 0x24, 0x49}
    };
    
    /** マスクパターン４（間引き用） */
    static final short[][] maskPattern4 =
    {
        {(short) 0xC7, 0x71, 0x1C},
        {(short) 0xC7, 0x71, 0x1C},
        {0x38, (short) 0x8E, (short) 0xE3},
        {0x38, (short) 0x8E, (short) 0xE3}
    };
    
    /** マスクパターン５（間引き用） */
    static final short[][] maskPattern5 =
    {
        {(short) 0xFF, (short) 0xFF, (short) 0xFF},
        {0x41, 0x10, 0x04},
        {0x49, (short) 0x92, 0x24},
        {0x55, 0x55, 0x55},
        {0x49, (short) 0x92, 0x24},
        {0x41, 0x10, 0x04}
    };
    
    /** マスクパターン６（間引き用） */
    static final short[][] maskPattern6 =
    {
        {(short) 0xFF, (short) 0xFF, (short) 0xFF},
        {(short) 0xC7, 0x71, 0x1C},
        {(short) 0xDB, (short) 0xB6, 0x6D},
        {0x55, 0x55, 0x55},
        {0x6D, (short) 0xDB, (short) 0xB6},
        {0x71, 0x1C, (short) 0xC7}
    };
    
    /** マスクパターン７（間引き用） */
    static final short[][] maskPattern7 =
    {
        {0x55, 0x55, 0x55},
        {0x38, (short) 0x8E, (short) 0xE3},
        {0x71, 0x1C, (short) 0xC7},
        {(short) 0xAA, (short) 0xAA, (short) 0xAA},
        {(short) 0xC7, 0x71, 0x1C},
        {(short) 0x8E, (short) 0xE3, 0x38}
    };

    /**
     * マスクパターン
     */
    int pattern;

    /**
     * マスクセルの作成
     *
     * @param size サイズ
     * @param pattern マスクパターン
     * @exception Exception セルの作成に失敗した場合に発生します。
     */
    MaskCell(int size, int pattern) throws Exception {
        // initMask overwrites pattern with 1, so the caller's pattern has to be assigned after it,
        // not before.
        initMask();
        this.pattern = pattern;
        createCell(size);
    }

    /**
     * マスクセルの初期化
     */
    void initMask() {
        // Pattern 1 is the reset value; both the constructor and copyMaskCell store the real
        // pattern only after this method returns.
        pattern = 0x01;
        init();
    }

    /**
     * セルにマスクパターンを適用します。
     *
     * @param cell セル
     * @param pattern マスクパターン
     */
    void makeMaskPattern(short[] cell, int pattern) {
        // A grid with no rows or no byte columns, or one never allocated, is left untouched with
        // its old contents, because these checks come before clear().
        if (col == 0 || row == 0) {
            return;
        }
        if (this.cell == null) {
            return;
        }

        // Clearing first means every position not written below stays zero: odd rows under pattern
        // 1, and the whole grid for any pattern value with no case in the switch, such as 8 or -1.
        clear();

        // Pattern 1 depends only on the row, so it is handled apart from the switch: even rows
        // copy the source bytes masked to eight bits and odd rows stay cleared.
        if (pattern == 0x01) {
            for (int i = 0; i < row; i += 2) {
                for (int j = 0; j < col; j++) {
                    this.cell[index[i] + j] = (short) (0xFF & cell[index[i] + j]);
                }
            }
            return;
        }
        // Each byte j of row i becomes the source byte ANDed with a table byte chosen by row and
        // byte position, keeping only the source bits that fall on the mask. The tables are three
        // bytes wide and read with j % 3, so each mask repeats every 24 modules across a row; the
        // row is picked with i & 1, i % 3, i & 3 or i % 6 to match each table's height.
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                switch (pattern) {
                    case 0:
                        // The two row bytes have their set bits offset by one, so kept positions
                        // form a checkerboard: even rows keep bits 0, 2, 4 and 6 of each byte, odd
                        // rows bits 1, 3, 5 and 7.
                        this.cell[index[i] + j] = (short) (maskPattern0[i & 1] & cell[index[i] + j]);
                        break;
                    case 2:
                        // Every row uses the same three-byte sequence, so the result depends only
                        // on the column.
                        this.cell[index[i] + j] = (short) (maskPattern2[j % 3] & cell[index[i] + j]);
                        break;
                    case 3:
                        // Each table row is the previous one rotated by one byte position, and
                        // rows cycle every three.
                        this.cell[index[i] + j] = (short) (maskPattern3[i % 3][j % 3] & cell[index[i] + j]);
                        break;
                    case 4:
                        // i & 3 picks one of four table rows; rows 0 and 1 are identical, as are
                        // rows 2 and 3, so the pattern changes every second row.
                        this.cell[index[i] + j] = (short) (maskPattern4[i & 3][j % 3] & cell[index[i] + j]);
                        break;
                    case 5:
                        // Masks 5, 6 and 7 all use six-row tables read with i % 6.
                        this.cell[index[i] + j] = (short) (maskPattern5[i % 6][j % 3] & cell[index[i] + j]);
                        break;
                    case 6:
                        this.cell[index[i] + j] = (short) (maskPattern6[i % 6][j % 3] & cell[index[i] + j]);
                        break;
                    case 7:
                        this.cell[index[i] + j] = (short) (maskPattern7[i % 6][j % 3] & cell[index[i] + j]);
                        break;
                }
            }
        }
    }

    /**
     * コードセルとマスクセルとをXOR演算します。<br>
     *
     * @param param QRCodeパラメータ
     * @param cell コードセル
     */
    void XORCell(QRParam param, short[] cell) {
        int i, j, b, size;

        size = param.size;
        // b is the byte count per row rounded up: size 21 gives (21 + 7) / 8 = 3, and the unused
        // high bits of the last byte are XORed as well.
        b = (size + 7) / 8;

        for (i = 0; i < size; i++) {
            for (j = 0; j < b; j++) {
                // The source array is addressed through this grid's index table, so it must use
                // the same row offsets; the XOR changes this grid in place.
                this.cell[index[i] + j] ^= cell[index[i] + j];
            }
        }
    }

    /**
     * 2x2ブロック色のチェックを行います。<br>
     *
     * @param param QRCodeパラメータ
     * @return スコア値 (2x2ブロック数)
     */
    int checkBlock(QRParam param) {
        short w1 = 0;
        int w2 = 0;
        int i, j, score = 0;
        int size = param.size;
        // blocksN full bytes are scanned with eight square positions each, and blockM more come
        // from the following byte: for size 21, blocksN = 2 and blockM = 4, giving 16 + 4 = 20
        // starting columns, one per adjacent column pair.
        int blocksN = (size - 1) / 8;
        int blockM = (size - 1) & 0x07;
        short[] mask =
        {3, 6, 12, 24, 48, 96, 192};

        for (i = 0; i < size - 1; i++) {
            // --- 8bit単位
            for (j = 0; j < blocksN; j++) {
                // w1, the AND of rows i and i+1, has a bit set only where both are dark; w2, their
                // OR, has a bit clear only where both are light.
                w1 = (short) (cell[index[i] + j] & cell[index[i + 1] + j]);
                w2 = (short) (cell[index[i] + j] | cell[index[i + 1] + j]);
                // Byte j+1 goes into bits 8 to 15, so the square spanning the last column of byte
                // j and the first of byte j+1 is caught by the 0x180 test.
                w1 |= ((cell[index[i] + (j + 1)] & cell[index[i + 1] + (j + 1)]) << 8);
                w2 |= ((cell[index[i] + (j + 1)] | cell[index[i + 1] + (j + 1)]) << 8);
                // Each test covers two adjacent bits: both set in w1 means a dark square; ORing w2
                // with all other bits and getting the mask back means both are clear, a light
                // square.
                if ((w1 & 0x03) == 0x03 || (w2 | 0xFFFC) == 0xFFFC) {
                    score++; // 2x2, 白/黒ブロック
                }
                if ((w1 & 0x06) == 0x06 || (w2 | 0xFFF9) == 0xFFF9) {
                    score++; // 2x2, 白/黒ブロック
                }
                if ((w1 & 0x0C) == 0x0C || (w2 | 0xFFF3) == 0xFFF3) {
                    score++; // 2x2, 白/黒ブロック
                }
                if ((w1 & 0x18) == 0x18 || (w2 | 0xFFE7) == 0xFFE7) {
                    score++; // 2x2, 白/黒ブロック
                }
                if ((w1 & 0x30) == 0x30 || (w2 | 0xFFCF) == 0xFFCF) {
                    score++; // 2x2, 白/黒ブロック
                }
                if ((w1 & 0x60) == 0x60 || (w2 | 0xFF9F) == 0xFF9F) {
                    score++; // 2x2, 白/黒ブロック
                }
                if ((w1 & 0xC0) == 0xC0 || (w2 | 0xFF3F) == 0xFF3F) {
                    score++; // 2x2, 白/黒ブロック
                }
                if ((w1 & 0x180) == 0x180 || (w2 | 0xFE7F) == 0xFE7F) {
                    score++; // 2x2, 白/黒ブロック
                }
            }
            // The leftover positions reuse w1 and w2 from the last pass, whose upper byte is byte
            // blocksN; mask[j] is 3 shifted left by j, so j = 0 to blockM-1 covers the pairs
            // starting at those bits.
            for (j = 0; j < blockM; j++) {
                if (((w1 >> 8) & mask[j]) == mask[j] || ((w2 >> 8) | ~mask[j]) == ~mask[j]) {
                    score++; // 2x2, 白/黒ブロック
                }
            }
        }

        // Each square adds one point; no weight is applied here.
        return (score);
    }

    /**
     * セルパターン中に含まれるペナルティースコア測定します。<br>
     * @param param QRCodeパラメータ
     *
     * @return score スコア値
     */
    int checkPattern(QRParam param) {
        int i, j, k;
        int p;
        short bit;
        short n1;
        short m;
        int size = param.size;
        int score1, score2, score3;
        int base;
        int count;
        int line[] = new int[MODULE_MAX + 1];
        // Slots are needed for the leading zero-length light run, one run per module of the
        // longest row, and the trailing sentinel, hence MODULE_MAX + 2.
        char runCount[] = new char[MODULE_MAX + 2];

        // ランレングス別カウントの初期化
        for (i = 0; i <= (size - 5) / 3; i++) {
            line[i] = 0;
        }

        score1 = 0;
        score2 = 0;
        score3 = 0;
        // bit stays 1 across the horizontal pass because m is shifted right after each module,
        // keeping the current module in bit 0.
        bit = 1;
        short[] bitBuf = new short[2];
        bitBuf[1] = 1;
        // n aliases bitBuf: n[0] is the value of a light module and n[1] that of a dark one, so
        // n[n1] is the value expected while the current run has colour n1, 0 light and 1 dark.
        short[] n = bitBuf;
        // 横方向のライン数取得 
        for (i = 0; i < size; i++) {
            p = index[i];
            count = 0;
            k = 0;
            n1 = 0;
            m = cell[p++];
            runCount[0] = 0;
            // Light runs therefore always sit at even indices and dark runs at odd ones; the
            // 1:1:3:1:1 search relies on that parity.
            if ((m & 1) != 0) {
                k++; // 先頭が黒の場合は白のラン長0を置く
                n1 = 1;
            }
            //--- ８ビット毎に次のバイトを読み込む
            for (j = 1; j <= size; j++) {
                if ((m & bit) == n[n1]) {
                    count++;
                }
                else {
                    if ((n1 != 0)) {
                        // score3 grows only in this horizontal pass, so it ends as the total count
                        // of dark modules; the vertical pass never adds to it.
                        score3 += count; // 黒セル数集計
                    }
                    runCount[k++] = (char) count; // ブラック(白),ホワイト(黒)カウント値保存
                    count = 1;          // 最初の１
                    n1 ^= 1;
                }
                m >>= 1;
                // After every eighth module the next byte of the row is loaded; each byte is read
                // lowest bit first.
                if ((j & 0x07) == 0) {
                    m = cell[p++];
                }
            }
            runCount[k] = (char) count;     // 最後のラン長を保存
            if ((n1 != 0)) {
                score3 += count; // 黒セル数集計
            }

            // 各ランレングス値加算
            for (j = 0; j <= k; j++) {
                // Runs of five or more score 3 plus their excess over five: a run of 7 adds 3 + 2
                // = 5. The leading zero-length slot never reaches the threshold.
                if (runCount[j] >= BND_LOW_LENGTH1) {
                    base = 3 + (runCount[j] - BND_LOW_LENGTH1);
                    score1 += base;  // '5'以上は (ラン長 - 5) + 3 点 
                    line[((runCount[j] - BND_LOW_LENGTH1) / 3)]++; // カウント
                }
            }
            // When the row ends dark, k moves past it to an empty slot so runCount[k] is always a
            // light position for the sentinel.
            if ((n1 != 0)) {
                k++;
            }

            // '1:1:3:1:1' パターン検出
            runCount[0] = 0x7F;
            // Both edge slots become 0x7F, which meets the four-times test for any unit run up to
            // 31, so a sequence touching a row edge still counts; an edge light run of real length
            // is replaced as well.
            runCount[k] = 0x7F;
            // j visits dark runs only and stops at k-5 so j+5 stays in range. A hit needs runs in
            // ratio 1:1:3:1:1 with a light run of at least four units on one side: light 4
            // followed by 1, 1, 3, 1, 1 adds one to score2.
            for (j = 1; j <= (k - 5); j += 2) {
                if ((runCount[j + 1] == runCount[j])) {
                    if ((runCount[j + 2] == runCount[j] * 3)) {
                        if ((runCount[j + 3] == runCount[j])) {
                            if ((runCount[j + 4] == runCount[j])) {
                                if ((runCount[j - 1] >= runCount[j] * 4)
                                    || (runCount[j + 5] >= runCount[j] * 4)) {
                                    score2++;
                                }
                            }
                        }
                    }
                }
            }
        }

        // 縦方向のライン数取得 
        for (i = 0; i < size; i++) {
            count = 0; // 初期カウント値
            // Column i lives in byte i / 8 of every row, tested with BITPOS[i & 7].
            p = i / 8;
            k = 0;
            n1 = 0; // ホワイト側に合わすため０;
            // ラン長の初期値を設定
            runCount[0] = 0;
            bit = Cell.BITPOS[i & 7];
            // Writing bitBuf[1] makes n[1] the value the AND below is compared against for a dark
            // run, replacing the 1 used in the horizontal pass.
            bitBuf[1] = bit;
            if ((cell[index[0] + p] & bit) != 0) {
                n1 = 1; // ブラックなら１
                k++; // 初期値セット
            }
            // ブラック、ホワイトラン長を記録 
            for (j = 0; j < size; j++) {
                if ((cell[index[j] + p] & bit) == n[n1]) {
                    count++;
                }
                else {
                    runCount[k++] = (char) count; // ブラック(白),ホワイト(黒)カウント値保存
                    count = 1; // 最初の１
                    n1 ^= 1;
                }
            }
            runCount[k] = (char) count; // 最後のラン長を保存

            // 各ランレングス値加算
            for (j = 0; j <= k; j++) {
                if (runCount[j] >= BND_LOW_LENGTH1) {
                    base = 3 + (runCount[j] - BND_LOW_LENGTH1);
                    score1 += base;  // '5'以上は (ラン長 - 5) + 3 点 
                    line[((runCount[j] - BND_LOW_LENGTH1) / 3)]++; // カウント
                }
            }

            // As in the horizontal pass, k is moved past a final dark run so runCount[k] is a
            // light slot for the sentinel.
            if ((n1 != 0)) {
                k++;
            }

            // '1:1:3:1:1' パターン検出
            runCount[0] = 0x7F;
            runCount[k] = 0x7F;
            for (j = 1; j <= (k - 5); j += 2) {
                if ((runCount[j + 1] == runCount[j])) {
                    if ((runCount[j + 2] == runCount[j] * 3)) {
                        if ((runCount[j + 3] == runCount[j])) {
                            if ((runCount[j + 4] == runCount[j])) {
                                if ((runCount[j - 1] >= runCount[j] * 4)
                                    || (runCount[j + 5] >= runCount[j] * 4)) {
                                    score2++;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each 1:1:3:1:1 hit, horizontal or vertical, is worth 40 points; checkBlock's squares are
        // not part of this total.
        score1 += (score2 * BM_PROHIBITION); // '1:1:3:1:1'比率

        // ライン数 '黒'比率チェック(50%からのズレで判定)
        i = (score3 * 100) / (size * size);
        // The dark percentage and the 5% steps are both truncated toward zero, then each step
        // costs 10: size 21 with 260 dark modules gives 26000 / 441 = 58, (58 - 50) / 5 = 1,
        // adding 10; at 40% the step is -2, and abs makes it 2, adding 20.
        count = (i - 50) / 5;     // ズレ取得（5%単位）
        count = Math.abs(count); // 絶対値
        score1 += (count * BM_RATIO);
        // スコアーの返却
        return (score1);
    }

    /**
     * マスクセルをコピーします。
     *
     * @param cell マスクセル
     * @return マスクセル
     * @exception Exception コピーに失敗した場合に発生します。
     */
    MaskCell copyMaskCell(MaskCell cell) throws Exception {
        // Copying onto itself returns at once, since initMask and createCell would otherwise reset
        // this grid before it is read.
        if (cell == this) {
            return this;
        }

        // initMask resets pattern and runs init; createCell gets the source's row count, and the
        // loop then copies row * col entries using this grid's dimensions.
        initMask();
        createCell(cell.getRow());

        for (int i = 0; i < row * col; i++) {
            this.cell[i] = cell.cell[i];
        }
        // pattern is copied last because initMask set it to 1.
        this.pattern = cell.pattern;

        return this;
    }

    /**
     * マスクパターンも含めて、セルの比較をします。
     *
     * @param cell マスクセル
     * @return true:一致する場合、false:一致しない場合
     */
    boolean maskEquals(MaskCell cell) {
        // Different mask numbers return false before the grid contents are compared by equals.
        if (this.pattern != cell.pattern) {
            return false;
        }
        return equals(cell);
    }

    /**
     * モジュールセルを取得します。
     * 
     * @param x
     *            セル横方向アドレス
     * @param y
     *            セル縦方向アドレス
     * @return　１セルのモジュールデータを返します。
     */
    @Override
    public int getModuleCell(final int x, final int y) {
        // x >> 3 picks the byte within row y and x & 7 the BITPOS entry: x = 10 reads byte 1 with
        // BITPOS[2]. Zero means the module is unset.
        return cell[index[y] + (x >> 3)] & BITPOS[x & 7];
    }
}
