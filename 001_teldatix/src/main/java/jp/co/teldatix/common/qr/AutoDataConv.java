/*
 * Splits an input byte string into runs of a single character mode: 0 numeric, 1 alphanumeric, 2
 * byte or 3 two-byte kanji, as chkMode classifies them. It picks the mode switches by comparing
 * bit costs and length thresholds. The constructor runs convAuto, which reads each character,
 * grows the current run while the mode holds and, on a change, calls the evaluateLevel method for
 * the current level. Runs that are not yet decided wait in the data slots until a later run
 * settles whether they are emitted or merged. Decided runs become QRBlock elements of vec and are
 * tallied in blockCount, and the evaluateEnd methods flush whatever remains.
 */
package jp.co.teldatix.common.qr;

import java.util.Vector;

import jp.co.teldatix.common.Message;

class AutoDataConv {
    /**
     * Error texts are looked up once, when the class is loaded.
     */
    private static final String THE_SPECIFIED_CHAR_MODE_DOESN_T_EXIST = Message
            .getString("qr.AutoDataConv.3"); //$NON-NLS-1$

    private static final String BLOCK_MAX_OVER = Message
            .getString("qr.AutoDataConv.0"); //$NON-NLS-1$

    private static final String DATA_LENGTH_ERR = Message
            .getString("qr.AutoDataConv.1"); //$NON-NLS-1$

    private static final String SRC_PARAMETER_ERR = Message
            .getString("qr.AutoDataConv.2"); //$NON-NLS-1$

    /**
     * countAddBlock treats reaching this value, or wrapping past it into negatives, as too many
     * blocks.
     */
    static final int BLOCK_MAX = Integer.MAX_VALUE;

    /**
     * Largest byte length the constructor accepts.
     */
    static final int DATA_MAX = 7366;

    /**
     * Indexed [mode of a run][mode of its neighbour]: the length in bytes a run needs before it is
     * written on its own rather than merged. For example, FIXEDTABLE[0][1] is 7, so evaluateLevel0
     * folds a numeric run of fewer than 7 bytes into a following alphanumeric run. The diagonal is
     * 0 because equal modes never meet here.
     */
    static final char[][] FIXEDTABLE = {
            {
                    0, 7, 3, 3
            },
            {
                    1, 0, 6, 6
            },
            {
                    1, 1, 0, 1
            },
            {
                    8, 8, 8, 0
            },
    };

    /**
     * Used only when the runs on both sides of a middle run share a mode. A middle run shorter
     * than BETWEENTABLE[middle][outer] is folded into both sides, so with alphanumeric on each
     * side a numeric middle run under 13 bytes joins them. A zero entry never allows that merge.
     */
    static final char[][] BETWEENTABLE = {
            {
                    0, 13, 6, 0
            },
            {
                    0, 0, 10, 0
            },
            {
                    0, 0, 0, 0
            },
            {
                    0, 0, 8, 0
            },
    };

    /**
     * Indexed [from][to]: 1 where a run of the row mode may take the column mode, as
     * evaluateLevel0 does when it sets block000.mode to block001.mode. Only [0][1], [0][2], [1][2]
     * and [3][2] are set.
     */
    static final char[][] POSSIBLETABLE = {
            {
                    0, 1, 1, 0
            },
            {
                    0, 0, 1, 0
            },
            {
                    0, 0, 0, 0
            },
            {
                    0, 0, 1, 0
            },
    };

    // Characters 0x20..0x5A that can be encoded in alphanumeric mode
    static final char[] MODECHANGETABLE = {
            1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 0, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0,
            0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
    };

    /**
     * Input bytes per character for modes 0 to 3. Kanji take two, so every len and cnt in this
     * class counts bytes, not characters.
     */
    static final byte[] BYTECOUNT = {
            1, 1, 1, 2
    };

    /**
     * Work slots indexed by level. At hData level L, data[0..L-1] hold runs not yet decided,
     * data[L] holds the run being counted, and a mode change opens data[L+1]. The methods name
     * data[L-2] to data[L+1] block110, block101, block000 and block001.
     */
    QRBlock[] data = new QRBlock[4];

    /**
     * Number of blocks written so far, kept by countAddBlock.
     */
    int blockCount;

    int length;

    /**
     * Index of the next unread byte of src. chkMode advances it a second time for a kanji pair.
     */
    int read = 0;

    /**
     * Written blocks in input order.
     */
    Vector vec = new Vector();

    short[] src = null;

    /**
     * Next free index of bufferSrc, which receives every byte read, in order.
     */
    int buffer = 0;

    /**
     * Write positions into data[0..3].data, each -1 until its slot is opened; convAuto opens slot
     * 0 and saveDataInfo opens the others.
     */
    int dataBan0 = -1;

    int dataBan1 = -1;

    int dataBan2 = -1;

    int dataBan3 = -1;

    int saveBuffer = 0;

    short[] saveBufferSrc = null;

    short[] bufferSrc = null;

    /**
     * Validates the arguments and runs the whole conversion at once, so the getters only read
     * finished results. length, not src.length, sets how many bytes convAuto reads, so src must
     * hold at least that many.
     */
    AutoDataConv(byte[] src, int length) throws QRException {
        if (src == null) {
            throw new QRException(SRC_PARAMETER_ERR);
        }
        if (length <= 0 || length > DATA_MAX) {
            throw new QRException(DATA_LENGTH_ERR);
        }
        // Bytes are widened as unsigned values 0..255, so the range tests in chkMode and
        // checkModeKanji see values such as 0x82 rather than negatives.
        this.src = new short[src.length];
        for (int i = 0; i < src.length; i++) {
            this.src[i] = (short)(0xff & src[i]);
        }
        this.length = length;

        blockCount = 0;
        // One slot larger than length, because buffer can reach length + 1 when the final byte is
        // taken as a kanji lead and its follower is read too. Every array that saveDataInfo makes
        // has this size.
        bufferSrc = new short[this.length + 1];
        saveBufferSrc = bufferSrc;

        data[0] = new QRBlock();
        data[1] = new QRBlock();
        data[2] = new QRBlock();
        data[3] = new QRBlock();

        // vec starts with one empty element. Each write goes into vec's last element, and most
        // writes then append a fresh empty one for the next.
        QRBlock vecData = new QRBlock();
        vec.trimToSize();
        vec.add(vecData);
        convAuto();
    }

    int getBlockCount() {
        return blockCount;
    }

    int getVectorCount() {
        return vec.size();
    }

    QRBlock getElement(int index) {
        return (QRBlock)vec.get(index);
    }

    /**
     * Adds count to blockCount and returns the total; a negative count leaves it unchanged.
     */
    int countAddBlock(int count) throws QRException {
        if (count < 0) {
            return blockCount;
        }
        blockCount += count;
        // An int sum that passes Integer.MAX_VALUE turns negative, so both tests catch overflow;
        // blockCount is pinned at BLOCK_MAX before the throw.
        if (blockCount == BLOCK_MAX || blockCount < 0) {
            blockCount = BLOCK_MAX;
            throw new QRException(BLOCK_MAX_OVER);
        }
        return blockCount;
    }

    /**
     * Positions are never reset to -1, so the array of an earlier run that is still held back
     * keeps receiving every later byte. Because of this, merging a run with the runs after it only
     * needs a larger len.
     */
    void addDataBlock(short c) {
        if (dataBan0 != -1) data[0].data[dataBan0++] = c;
        if (dataBan1 != -1) data[1].data[dataBan1++] = c;
        if (dataBan2 != -1) data[2].data[dataBan2++] = c;
        if (dataBan3 != -1) data[3].data[dataBan3++] = c;
    }

    /**
     * Judges c as a Shift_JIS lead byte. src[read] is the following byte, because the caller has
     * already advanced read past c. When end is true only 0xe1..0xe9 qualify, provided src holds a
     * following byte; its value is not checked.
     */
    boolean checkModeKanji(short c, boolean end) {
        boolean checkok = false;
        if (end == false) {
            // In the middle of the lead ranges, 0x82..0x9e and 0xe1..0xe9, any follower passes. At
            // the edge leads 0x81, 0xe0, 0x9f and 0xea, only one bound of the follower is tested.
            if (c >= 0x82 && c <= 0x9e)
                checkok = true;
            else if (c >= 0xe1 && c <= 0xe9) checkok = true;
            else if ((c) == 0x81 && src[read] >= 0x40) checkok = true;
            else if ((c) == 0xe0 && src[read] >= 0x40) checkok = true;
            else if ((c) == 0x9f && src[read] <= 0xfc) checkok = true;
            else if ((c) == 0xea && src[read] <= 0xa4) checkok = true;
        } else if (c >= 0xe1 && c <= 0xe9 && read < src.length) checkok = true;

        return checkok;
    }

    /**
     * Stores c in bufferSrc and in every open slot before classifying it, then returns mode 0 for
     * an ASCII digit, 3 for a kanji lead, 1 when MODECHANGETABLE admits c, and 2 otherwise. For
     * example, '7' (0x37) gives 0, and 0x61 lies above 'Z' and gives 2.
     */
    CharMode chkMode(short c, boolean end) {
        CharMode mode;

        bufferSrc[buffer++] = c;
        addDataBlock(c);
        if ((c) >= 0x30 && (c) <= 0x39) {// Number
            mode = new CharMode(0);
        } else if (checkModeKanji(c, end)) {
            mode = new CharMode(3);
            // A kanji pair also consumes its follower, which goes to the same places as c, so a
            // kanji always adds two bytes.
            addDataBlock(src[read]);
            bufferSrc[buffer++] = src[read++];
        } else if ((((c) >= 0x20 && (c) <= 'Z') && (MODECHANGETABLE[(c)
                - 0x20] != 0))) {
            mode = new CharMode(1);
        } else {
            mode = new CharMode(2);
        }
        return mode;
    }

    /**
     * Returns the bit length of a run of len bytes: 4 mode bits, a count field of 10, 9, 8 or 8
     * bits by mode, and the payload. Numeric packs 3 digits into 10 bits, with 4 or 7 bits for a
     * remainder of 1 or 2, so len 5 gives 10+7+10+4 = 31. Alphanumeric uses 11 bits per pair and 6
     * for an odd character, so len 3 gives 11+6+9+4 = 30. Byte mode costs 8 per byte, so len 3
     * gives 24+8+4 = 36.
     */
    int bitCalc(CharMode mode, int len) throws QRException {
        int bit = -1;
        int[] numrem = {
                0, 4, 7
        };
        int[] mode_head = {
                10, 9, 8, 8
        };

        // the trailing 4 is the mode indicator
        switch (mode.getValue()) {
        case 0:
            bit = len / 3 * 10 + numrem[len % 3] + mode_head[mode.getValue()]
                    + 4;
            break;
        case 1:
            bit = len / 2 * 11 + len % 2 * 6 + mode_head[mode.getValue()]
                    + 4;
            break;
        case 2:
            bit = len * 8 + mode_head[mode.getValue()] + 4;
            break;
        case 3:
            // len counts bytes, so (len+1)/2 gives the characters; 4 bytes give 2*13+8+4 = 38.
            bit = (len + 1) / 2 * 13 + mode_head[mode.getValue()]
                    + 4;
            break;
        default:
            // A mode value outside 0..3 ends the conversion with an exception.
            throw new QRException(THE_SPECIFIED_CHAR_MODE_DOESN_T_EXIST);
        }
        return bit;
    }

    /**
     * Opens slot level+1 (1 to 3; slot 0 is never opened here) for the run that begins with the
     * character chkMode just stored. It also fixes data[level].len at cnt, the byte count of the
     * run that ended.
     */
    void saveDataInfo(CharMode mode, HasBlockData hData) {
        int mod = mode.getValue();
        data[hData.getLevel() + 1].mode = mode;

        switch (hData.getLevel() + 1) {
        case 1:
            dataBan1 = BYTECOUNT[mod];
            break;
        case 2:
            dataBan2 = BYTECOUNT[mod];
            break;
        case 3:
            dataBan3 = BYTECOUNT[mod];
            break;
        }

        // chkMode wrote the character before this slot existed, so its BYTECOUNT bytes are copied
        // from the end of bufferSrc, and the write position set above points past them. For
        // example, a kanji pair at bufferSrc[10] and [11] leaves buffer at 12, so j starts at 10
        // and the position is 2.
        short[] dataw = new short[bufferSrc.length];
        int i, j;

        for (i = 0, j = buffer - BYTECOUNT[mod]; i < BYTECOUNT[mod]; i++, j++)
            dataw[i] = bufferSrc[j];

        data[hData.getLevel() + 1].data = dataw;
        data[hData.getLevel()].len = hData.getCnt();

    }

    /**
     * Points dest at src's mode and data array; the array is shared, not copied. Every slot move
     * passes len 0, which keeps dest.len, because the run moved in is the one still being counted,
     * and its len is set when saveDataInfo closes it.
     */
    void copyData(QRBlock dest, QRBlock src, int len) {
        dest.mode = src.mode;
        dest.data = src.data;
        if (len != 0) dest.len = len;
    }

    /**
     * Flush for the end of level 1. Writes data[level-1] into vec's last element, appends one
     * element, writes the final run into it with cnt as its length, and counts two blocks.
     */
    void saveDataMode(HasBlockData hData) throws QRException {
        QRBlock block101 = data[hData.getLevel() - 1];

        copyData((QRBlock)vec.lastElement(), block101, block101.len);
        QRBlock data = new QRBlock();
        vec.add(data);
        copyData((QRBlock)vec.lastElement(), this.data[hData.getLevel()],
                hData.getCnt());
        countAddBlock(2);
    }

    /**
     * Writes data[level-1] and appends a fresh element. data[level] and data[level+1] then slide
     * down one slot, each followed by SelectdataBan so their write positions move with them. The
     * second move keeps data[level]'s old len. Counts one block.
     */
    void decideMode0(int level) throws QRException {
        copyData((QRBlock)vec.lastElement(), data[level - 1], data[level - 1].len);

        QRBlock data = new QRBlock();
        vec.add(data);
        copyData(this.data[level - 1], this.data[level], this.data[level].len);

        SelectdataBan((level - 1), (level));

        copyData(this.data[level], this.data[level + 1], 0);

        SelectdataBan(level, (level + 1));
        countAddBlock(1);
    }

    /**
     * Level 2 with a byte-mode data[0]. If block000 is long enough to stand next to block101,
     * block101 is folded into the byte run, which is written, then block000 is written with cnt,
     * and the new run moves to slot 0 at level 0. Otherwise block000 merges toward block101 as in
     * evaluateLevel2. Returns false only on the last path, after setting level 1, so the caller
     * goes on to evaluateLevel1.
     */
    boolean bin2Alnum2NumConv(HasBlockData hData) throws QRException {
        QRBlock block101 = data[hData.getLevel() - 1];
        QRBlock block000 = data[hData.getLevel()];
        QRBlock block001 = data[hData.getLevel() + 1];

        if (block000.len >= FIXEDTABLE[block000.mode.getValue()][block101.mode
                .getValue()]) {
            QRBlock block110 = data[hData.getLevel() - 2];

            copyData((QRBlock)vec.lastElement(), block110, block110.len
                    + block101.len);

            QRBlock data = new QRBlock();
            vec.add(data);
            copyData((QRBlock)vec.lastElement(), block000, hData.getCnt());

            data = new QRBlock();
            vec.add(data);
            copyData(block110, block001, 0);

            SelectdataBan(hData.getLevel() - 2, hData.getLevel() + 1);
            hData.setCnt(BYTECOUNT[block001.mode.getValue()]);
            countAddBlock(2);
            hData.setLevel(0);
            return true;
        } else {
            // The runs on both sides share a mode, so block101, block000 and the new character
            // become one run counted in slot 1.
            if (block101.mode.getValue() == block001.mode.getValue()) {
                hData.setCnt(block101.len + block000.len
                        + BYTECOUNT[block001.mode.getValue()]);
                hData.setLevel(1);
                return true;
            } else {
                // The new run takes slot 2, and block000's bytes already sit in block101's array,
                // so adding the length merges them.
                copyData(block000, block001, 0);

                SelectdataBan(hData.getLevel(), hData.getLevel() + 1);
                block101.len += block000.len;
                hData.setLevel(1);
                return false;
            }
        }
    }

    /**
     * End of input at level 2 with a byte-mode data[0]; cnt is the length of the final run. A
     * final run long enough next to block101 is written after the byte run that absorbs block101.
     * Otherwise it joins block101, which is written on its own only if it now reaches FIXEDTABLE
     * against the byte run; else everything goes out as one byte block.
     */
    void bin2Alnum2NumEnd(HasBlockData hData) throws QRException {
        QRBlock block110 = data[hData.getLevel() - 2];
        QRBlock block101 = data[hData.getLevel() - 1];
        QRBlock block000 = data[hData.getLevel()];

        if (hData.getCnt() >= FIXEDTABLE[block000.mode.getValue()][block101.mode
                .getValue()]) {
            copyData((QRBlock) vec.lastElement(), block110, block101.len + block110.len);
            QRBlock data = new QRBlock();
            vec.add(data);
            copyData((QRBlock) vec.lastElement(), block000, hData.getCnt());
            countAddBlock(2);
        } else {
            block101.len += hData.getCnt();
            if (block101.len >= FIXEDTABLE[block101.mode.getValue()][block110.mode
                    .getValue()]) {
                copyData((QRBlock)vec.lastElement(), block110, block110.len);
                QRBlock data = new QRBlock();
                vec.add(data);
                copyData((QRBlock)vec.lastElement(), block101, block101.len);
                countAddBlock(2);
            } else {
                copyData((QRBlock)vec.lastElement(), block110, block110.len
                        + block101.len);
                countAddBlock(1);
            }
        }
    }

    /**
     * Level 2 with a non-byte data[0] and a block000 long enough to stand. If coding block110 and
     * block101 together as bytes costs at least as many bits as coding them apart, the three runs
     * are written as three blocks. Otherwise block110 becomes a byte run covering both and is
     * written with block000. Either way, the new run moves into slot 0 and cnt restarts at its
     * first character.
     */
    void kanji2Alnum2NumConv(HasBlockData hData) throws QRException {
        QRBlock block110 = data[hData.getLevel() - 2];
        QRBlock block101 = data[hData.getLevel() - 1];
        QRBlock block000 = data[hData.getLevel()];
        QRBlock block001 = data[hData.getLevel() + 1];

        if (bitCalc(CharMode.MODE_BINARY, block110.len + block101.len) >= (bitCalc(
                block110.mode, block110.len) + bitCalc(block101.mode,
                block101.len))) {
            copyData((QRBlock)vec.lastElement(), block110, block110.len);
            QRBlock data = new QRBlock();
            vec.add(data);
            copyData((QRBlock)vec.lastElement(), block101, block101.len);

            data = new QRBlock();
            vec.add(data);
            copyData((QRBlock)vec.lastElement(), block000, block000.len);

            data = new QRBlock();
            vec.add(data);
            copyData(block110, block001, 0);

            SelectdataBan(hData.getLevel() - 2, hData.getLevel() + 1);
            hData.setCnt(BYTECOUNT[block001.mode.getValue()]);
            countAddBlock(3);
        } else {
            // Merging costs fewer bits, so block110 switches to byte mode over both runs before it
            // is written.
            block110.mode = CharMode.MODE_BINARY;
            copyData((QRBlock)vec.lastElement(), block110, block110.len
                    + block101.len);
            QRBlock data = new QRBlock();
            vec.add(data);
            copyData((QRBlock)vec.lastElement(), block000, block000.len);

            data = new QRBlock();
            vec.add(data);
            copyData(block110, block001, 0);

            SelectdataBan(hData.getLevel() - 2, hData.getLevel() + 1);

            hData.setCnt(BYTECOUNT[block001.mode.getValue()]);
            countAddBlock(2);
        }
    }

    /**
     * Level 1 with a block101 too short to stand, where neither block000 nor the new run can take
     * the other's mode. If bytes cost at least as much as the two runs apart, both are written,
     * the new run moves to slot 0, and the method returns true. Otherwise block101 becomes a byte
     * run covering block000, the new run moves to slot 1, and false lets evaluateLevel0 weigh the
     * pair.
     */
    boolean kanji2NumAlnum2KanjiConv1(HasBlockData hData) throws QRException {
        QRBlock block101 = data[hData.getLevel() - 1];
        QRBlock block000 = data[hData.getLevel()];
        QRBlock block001 = data[hData.getLevel() + 1];

        // Example: 2 numeric bytes held back, one kanji (2 bytes), then an alphanumeric character.
        // As bytes the pair costs 4*8+8+4 = 44 bits, apart it costs 21 + 25 = 46, so the else
        // branch merges it.
        if (bitCalc(CharMode.MODE_BINARY, block101.len + block000.len) >= (bitCalc(
                block101.mode, block101.len) + bitCalc(block000.mode,
                block000.len))) {
            copyData((QRBlock)vec.lastElement(), block101, block101.len);

            QRBlock data = new QRBlock();
            vec.add(data);
            copyData((QRBlock)vec.lastElement(), block000, block000.len);

            data = new QRBlock();
            vec.add(data);
            copyData(block101, block001, 0);

            SelectdataBan(hData.getLevel() - 1, hData.getLevel() + 1);
            hData.setCnt(BYTECOUNT[block001.mode.getValue()]);
            countAddBlock(2);
            hData.setLevel(0);
            return true;
        } else {
            block101.mode = CharMode.MODE_BINARY;
            block101.len += block000.len;
            copyData(block000, block001, 0);

            SelectdataBan(hData.getLevel(), hData.getLevel() + 1);
            hData.setLevel(0);
            return false;
        }
    }

    /**
     * Level 1 with a short block101, a new run that is not byte mode, and at least one of block000
     * and the new run able to take the other's mode. If the new run cannot take block000's mode,
     * block000 takes the new run's mode and keeps counting; otherwise the choice waits at level 2.
     * Example: numeric then alphanumeric gives POSSIBLETABLE[1][0] = 0, so the numeric run turns
     * alphanumeric.
     */
    void kanji2NumAlnum2KanjiConv2(HasBlockData hData) {
        QRBlock block001 = data[hData.getLevel() + 1];
        QRBlock block000 = data[hData.getLevel()];

        if (POSSIBLETABLE[(block001).mode.getValue()][block000.mode.getValue()] == 0) {
            block000.mode = block001.mode;
            hData.setCnt(block000.len + BYTECOUNT[block001.mode.getValue()]);
        } else {
            hData.setCnt(BYTECOUNT[block001.mode.getValue()]);
            hData.setLevel(hData.getLevel() + 1);
        }
    }

    /**
     * Level 1 with a short block101 and a new run in byte mode. The cost of block101 and block000
     * together in the new run's mode is compared with their separate costs plus 4 + 8 header bits.
     * If merging costs as much or more, block101 is written, the other two slide down a slot, and
     * false sends them to evaluateLevel0.
     */
    boolean kanji2NumAlnum2BinConv(HasBlockData hData) throws QRException {
        QRBlock block001 = data[hData.getLevel() + 1];
        QRBlock block101 = data[hData.getLevel() - 1];
        QRBlock block000 = data[hData.getLevel()];

        // 4: mode indicator, 8: character count indicator
        if (bitCalc(block001.mode, block101.len + block000.len) >= (bitCalc(
                block101.mode, block101.len)
                + bitCalc(block000.mode, block000.len)
                + 4 + 8)) {
            copyData((QRBlock)vec.lastElement(), block101, block101.len);

            QRBlock data = new QRBlock();
            vec.add(data);
            copyData(block101, block000, block000.len);

            SelectdataBan(hData.getLevel() - 1, hData.getLevel());
            copyData(block000, block001, 0);

            SelectdataBan(hData.getLevel(), hData.getLevel() + 1);
            countAddBlock(1);
            hData.setLevel(0);
            return false;
        } else {
            // Merging is cheaper, so data[0] takes the new run's mode and cnt spans data[0],
            // block000 and the new character, making slot 0 the run being counted.
            block101.mode = block001.mode;
            hData.setCnt(block101.len + block000.len
                    + BYTECOUNT[block001.mode.getValue()]);
            hData.setLevel(0);
            return true;
        }
    }

    /**
     * End of input at level 2 with a non-byte data[0] and a final run of cnt bytes long enough to
     * stand next to block101. block110 and block101 are written apart, or as one byte run, by the
     * same bit comparison as kanji2Alnum2NumConv. The final run is then written with cnt, and one
     * more empty element is appended.
     */
    void kanji2Alnum2NumEnd1(HasBlockData hData) throws QRException {
        QRBlock data = new QRBlock();
        QRBlock block110 = this.data[hData.getLevel() - 2];
        QRBlock block101 = this.data[hData.getLevel() - 1];

        if (bitCalc(CharMode.MODE_BINARY, block110.len + block101.len) >= bitCalc(
                block110.mode, block110.len)
                + bitCalc(block101.mode, block101.len)) {
            copyData((QRBlock)vec.lastElement(), block110, block110.len);
            vec.add(data);
            copyData((QRBlock) vec.lastElement(), block101, block101.len);

            data = new QRBlock();
            vec.add(data);
            countAddBlock(2);
        } else {
            block110.mode = CharMode.MODE_BINARY;
            copyData((QRBlock)vec.lastElement(), block110,
                    block110.len + block101.len);
            vec.add(data);
            countAddBlock(1);
        }
        copyData((QRBlock)vec.lastElement(), this.data[hData.getLevel()],
                hData.getCnt());
        data = new QRBlock();
        vec.add(data);
        countAddBlock(1);
    }

    /**
     * Same as kanji2Alnum2NumEnd1, except the final run is too short to stand, so its cnt is added
     * to block101 first and only block110 and block101 are weighed and written. An empty element
     * follows them.
     */
    void kanji2Alnum2NumEnd2(HasBlockData hData) throws QRException {
        QRBlock data = new QRBlock();
        QRBlock block101 = this.data[hData.getLevel() - 1];
        block101.len += hData.getCnt();

        QRBlock block110 = this.data[hData.getLevel() - 2];

        if (bitCalc(CharMode.MODE_BINARY, block110.len + block101.len) >= bitCalc(
                block110.mode, block110.len)
                + bitCalc(block101.mode, block101.len)) {

            copyData((QRBlock)vec.lastElement(), block110,
                    block110.len);
            vec.add(data);
            copyData((QRBlock)vec.lastElement(), block101, block101.len);
            data = new QRBlock();
            vec.add(data);
            countAddBlock(2);
        } else {
            block110.mode = CharMode.MODE_BINARY;
            copyData((QRBlock)vec.lastElement(), block110,
                    block110.len + block101.len);
            vec.add(data);
            countAddBlock(1);
        }
    }

    /**
     * Level 1 with a byte-mode block101 that can stand. If block000 cannot take the new run's
     * mode, the choice waits at level 2; otherwise block000 takes that mode and keeps counting.
     */
    void bin2NumAlnum2AlnumNumConv(HasBlockData hData) {
        QRBlock block000 = data[hData.getLevel()];
        QRBlock block001 = data[hData.getLevel() + 1];

        if (POSSIBLETABLE[block000.mode.getValue()][block001.mode.getValue()] == 0) {
            hData.setCnt(BYTECOUNT[block001.mode.getValue()]);
            hData.setLevel(hData.getLevel() + 1);
        } else {
            block000.mode = block001.mode;
            hData.setCnt(block000.len + BYTECOUNT[block001.mode.getValue()]);
        }
    }

    /**
     * Level 2: data[0] and data[1] are held back, block000 has just ended and block001 has opened.
     * A byte-mode data[0] goes to bin2Alnum2NumConv. Otherwise a block000 long enough to stand
     * flushes through kanji2Alnum2NumConv, and a short one merges into data[1]. That merge ends at
     * level 1 with cnt over both runs when data[1] and the new run share a mode; otherwise it
     * returns false so that evaluateLevel1 judges the merged run.
     */
    boolean evaluateLevel2(HasBlockData hData) throws QRException {
        QRBlock block110 = data[hData.getLevel() - 2];
        QRBlock block101 = data[hData.getLevel() - 1];

        if (block110.mode.getValue() == CharMode.MODE_BINARY.getValue()) {
            return bin2Alnum2NumConv(hData);

        } else { // case[0 110]
            QRBlock block000 = data[hData.getLevel()];

            if (block000.len >= FIXEDTABLE[block000.mode.getValue()][block101.mode
                    .getValue()]) {
                kanji2Alnum2NumConv(hData);
                hData.setLevel(0);
                return true;
            } // case[1 110]
            else {
                QRBlock block001 = data[hData.getLevel() + 1];

                if (block101.mode.getValue() == block001.mode.getValue()) {
                    hData.setCnt(block101.len + block000.len
                            + BYTECOUNT[block001.mode.getValue()]);
                    hData.setLevel(1);
                    return true;
                } else {
                    block101.len += block000.len;

                    copyData(block000, block001, 0);
                    SelectdataBan(hData.getLevel(), hData.getLevel() + 1);
                    hData.setLevel(1);
                    return false;
                }
            }
        }
    }

    /**
     * Level 1: data[0] is held back, block000 has just ended and block001 has opened. Returns true
     * when the character is settled. Every false return first sets level 0, after data[0] has
     * absorbed block000 or has been written by decideMode0, and the caller then runs
     * evaluateLevel0.
     */
    boolean evaluateLevel1(HasBlockData hData) throws QRException {
        QRBlock block101 = data[hData.getLevel() - 1];
        QRBlock block000 = data[hData.getLevel()];
        QRBlock block001 = data[hData.getLevel() + 1];

        // A held-back run too short to stand next to block000 must merge, either into block000's
        // mode, into the new mode, or as bytes.
        if (block101.len < FIXEDTABLE[block101.mode.getValue()][block000.mode
                .getValue()]) { // case[1x 0 0]

            if (POSSIBLETABLE[block000.mode.getValue()][block001.mode.getValue()] == 0
                    && POSSIBLETABLE[block001.mode.getValue()][block000.mode
                            .getValue()] == 0) {
                return kanji2NumAlnum2KanjiConv1(hData);
            } else if (!block001.mode.equals(CharMode.MODE_BINARY)) {// case[1x
                                                                     // 00 1]
                kanji2NumAlnum2KanjiConv2(hData);
                return true;

            } else { // case[1x10 0]
                return kanji2NumAlnum2BinConv(hData);
            }
        } else {// case[1x 1 1]
            if (block101.mode.getValue() == block001.mode.getValue()) {// case[11
                                                                       // 1
                                                                       // 1]
                if (block000.len < BETWEENTABLE[block000.mode.getValue()][block101.mode
                        .getValue()]) {
                    // Example: alphanumeric, 12 numeric bytes, then alphanumeric again. 12 is
                    // below BETWEENTABLE[0][1] = 13, so all three runs become one run in slot 0.
                    hData.setCnt(block101.len + block000.len
                            + BYTECOUNT[block001.mode.getValue()]);
                    hData.setLevel(0);
                    return true;
                } else {
                    // data[0] is written and the slots slide down; the method then reaches its
                    // final return false, so evaluateLevel0 judges the shifted pair.
                    decideMode0(hData.getLevel());
                    hData.setLevel(0);
                }
            } else if (block000.len >= FIXEDTABLE[(block000).mode.getValue()][(block101).mode
                    .getValue()]) { // case[00 1 1]

                decideMode0(hData.getLevel());
                hData.setLevel(0);
            } // case[1x 1 1]
            else if (POSSIBLETABLE[block000.mode.getValue()][block001.mode.getValue()] == 0
                    && POSSIBLETABLE[block001.mode.getValue()][block000.mode
                            .getValue()] == 0) {// case[10 1 1]
                // Neither block000 nor the new run can take the other's mode, so block000 is
                // folded into data[0], whose array already holds its bytes, and the new run moves
                // to slot 1.
                block101.len += block000.len;
                copyData(block000, block001, 0);

                SelectdataBan(hData.getLevel(), hData.getLevel() + 1);
                hData.setLevel(0);
                return false;
            } else {
                // When data[0] is byte mode, bin2NumAlnum2AlnumNumConv settles block000 and the
                // new run instead.
                if (block101.mode.getValue() == CharMode.MODE_BINARY.getValue()) {
                    bin2NumAlnum2AlnumNumConv(hData);
                    return true;
                } else {// case[11 1 1]
                    block101.len += block000.len;
                    copyData(block000, block001, 0);

                    SelectdataBan(hData.getLevel(), hData.getLevel() + 1);
                    hData.setLevel(0);
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Level 0: decides between data[0], whose len is now fixed, and the run just opened in
     * data[1]. A long data[0] is written and data[1] slides into slot 0; otherwise data[0] either
     * takes data[1]'s mode and keeps counting, or the choice is deferred by rising to level 1.
     */
    void evaluateLevel0(HasBlockData hData) throws QRException {
        QRBlock block000 = data[hData.getLevel()];
        QRBlock block001 = data[hData.getLevel() + 1];

        if (block000.len >= FIXEDTABLE[block000.mode.getValue()][block001.mode
                .getValue()]) {// case[00 0]
            // Entries of exactly 1 ([1][0], [2][0], [2][1], [2][3]) are met by any run and have
            // POSSIBLETABLE 0. So alphanumeric before numeric, and byte mode before numeric,
            // alphanumeric or kanji, fall to the else branch and wait. Example: 8 kanji bytes then
            // a byte-mode character meet FIXEDTABLE[3][2] = 8, so the kanji run is written.
            if (POSSIBLETABLE[block000.mode.getValue()][block001.mode.getValue()] == 1
                    || FIXEDTABLE[block000.mode.getValue()][block001.mode
                            .getValue()] > 1) {
                copyData((QRBlock)vec.lastElement(), block000, block000.len);
                QRBlock data = new QRBlock();
                vec.add(data);
                copyData(block000, block001, 0);

                SelectdataBan(hData.getLevel(), hData.getLevel() + 1);
                hData.setCnt(BYTECOUNT[block000.mode.getValue()]);
                hData.setLevel(0);
                countAddBlock(1);
            } else {// case[00 00 1]
                hData.setCnt(BYTECOUNT[block001.mode.getValue()]);
                hData.setLevel(hData.getLevel() + 1);

            } // case[00 00 0]
        } else {// case[0x 0]
            // Example: a 2-byte numeric run, then an alphanumeric character. 2 is below
            // FIXEDTABLE[0][1] = 7 and POSSIBLETABLE[0][1] is 1, so the run turns alphanumeric and
            // cnt becomes 3.
            if (POSSIBLETABLE[block000.mode.getValue()][block001.mode.getValue()] == 1) {// case[00
                                                                                         // 0]
                block000.mode = block001.mode;
                hData.setCnt(block000.len
                        + BYTECOUNT[block000.mode.getValue()]);
            } else {
                hData.setCnt(BYTECOUNT[block001.mode.getValue()]);
                hData.setLevel(hData.getLevel() + 1);
            }
        } // case[0x 0]
    }

    /**
     * End of input at level 1: block101 is held back and block000 is the final run of cnt bytes. A
     * long block101 that cannot take the final run's mode is written alone, with the final run
     * folded in, when that run is too short to stand; otherwise saveDataMode writes both. A short
     * block101 takes the final mode when POSSIBLETABLE allows. Otherwise the cheaper of one byte
     * run or two blocks is used, and ties give two blocks.
     */
    void evaluateEndLevel1(HasBlockData hData) throws QRException {
        QRBlock block101 = data[hData.getLevel() - 1];
        QRBlock block000 = data[hData.getLevel()];

        if (block101.len >= FIXEDTABLE[block101.mode.getValue()][block000.mode
                .getValue()]) {// case[1x 1]
            if (POSSIBLETABLE[block101.mode.getValue()][block000.mode
                    .getValue()] != 1
                    && hData.getCnt() < FIXEDTABLE[block000.mode.getValue()][block101.mode
                            .getValue()]) {// case[x1 1]
                copyData((QRBlock)vec.lastElement(), block101, block101.len
                        + hData.getCnt());
                countAddBlock(1);
            } else {
                saveDataMode(hData);
            }
        } else {// case[x0 1]
            if (POSSIBLETABLE[block101.mode.getValue()][block000.mode.getValue()] == 1) {// case[10
                                                                                          // 1]

                block101.mode = block000.mode;
                copyData((QRBlock)vec.lastElement(), block101, block101.len
                        + hData.getCnt());
                countAddBlock(1);
            } else {// case[xx 1]
                if (bitCalc(CharMode.MODE_BINARY, block101.len
                        + hData.getCnt()) >= bitCalc(block101.mode,
                        block101.len)
                        + bitCalc(block000.mode, hData.getCnt())) {// case[x0
                                                                   // 1]
                    saveDataMode(hData);
                } else {
                    block101.mode = CharMode.MODE_BINARY;
                    copyData((QRBlock)vec.lastElement(), block101, block101.len
                            + hData.getCnt());
                    countAddBlock(1);

                }
            }
        }
    }

    /**
     * End of input at level 2. The path depends on the mode of data[0] and on whether the final
     * run of cnt bytes reaches FIXEDTABLE against data[1].
     */
    void evaluateEndLevel2(HasBlockData hData) throws QRException {
        if (data[hData.getLevel() - 2].mode
                .equals(CharMode.MODE_BINARY)) {
            bin2Alnum2NumEnd(hData);
        } else {
            if (hData.getCnt() >= FIXEDTABLE[data[hData.getLevel()].mode
                    .getValue()][data[hData.getLevel() - 1].mode.getValue()]) {
                kanji2Alnum2NumEnd1(hData);
            } else {
                kanji2Alnum2NumEnd2(hData);
            }
        }
    }

    /**
     * Reads length input bytes. hData holds the level and cnt, the byte count of the run in
     * data[level]. A character of the same mode only grows cnt, while a change opens the next slot
     * through saveDataInfo and calls the evaluator for the level. The evaluators keep the level
     * within 0..2, so the four slots suffice. Runs still held back after the loop are flushed by
     * level.
     */
    int convAuto() throws QRException {
    	int i, iReturn = 0;
        HasBlockData hData = new HasBlockData();

        hData.setCnt(0);
        hData.setLevel(0);
        // Slot 0 writes straight into bufferSrc. Its position and buffer both start at 0, so both
        // writes of a byte land on the same index.
        dataBan0 = 0;

        data[0].data = bufferSrc;
        data[0].mode = chkMode(src[read++], length == 1);
        hData.setCnt(BYTECOUNT[data[0].mode.getValue()]);

        // i counts consumed bytes: a leading kanji has already taken two, and each later kanji
        // takes an extra step at the end of the body.
        for (i = ((data[0].mode.getValue()) == CharMode.MODE_KANJI.getValue()) ? 2
                : 1; i < length; i++) {
            short c = src[read++];

            // On the last byte, checkModeKanji applies its narrower end-of-input test.
            CharMode mode=chkMode(c, i == length - 1);

            if ((data[hData.getLevel()].mode.getValue()) == mode
                    .getValue()) {
                hData.setCnt(hData.getCnt() + BYTECOUNT[mode.getValue()]);
            } else {
                saveDataInfo(mode, hData);

                switch (hData.getLevel()) {
                case 0:
                    evaluateLevel0(hData);
                    break;
                case 2:
                    if (evaluateLevel2(hData)) break;
                    // falls through to the level 1 evaluation
                case 1:
                    if (evaluateLevel1(hData)) break;
                    // evaluateLevel1 returns false only after setting level 0, so evaluateLevel0
                    // judges data[0] against data[1].
                    evaluateLevel0(hData);
                }// switch
            }// if
            if ((mode.getValue()) == CharMode.MODE_KANJI.getValue()) i++;
        }
        iReturn=i;
        // The final run was never closed by saveDataInfo, so its length is taken from cnt rather
        // than from data[level].len.
        switch (hData.getLevel()) {
        case 0: {
            copyData((QRBlock)vec.lastElement(), data[hData.getLevel()],
                    hData.getCnt());
            countAddBlock(1);
            break;
        }
        case 1:
            evaluateEndLevel1(hData);
            break;
        case 2:
            evaluateEndLevel2(hData);
            break;
        }// switch
        return iReturn;
    }

    /**
     * Copies the write position of slot ban2 into slot ban1. It must follow each copyData that
     * moves ban2's array into ban1, so later bytes land after the bytes that array already holds.
     * Only ban1 values 0 to 2 are handled, which covers every call since ban1 never exceeds the
     * level. Other pairs change nothing.
     */
    void SelectdataBan(int ban1, int ban2) {
        switch (ban1) {
        case 0:
            switch (ban2) {
            case 1:
                dataBan0 = dataBan1;
                break;
            case 2:
                dataBan0 = dataBan2;
                break;
            case 3:
                dataBan0 = dataBan3;
                break;
            }
            break;
        case 1:
            switch (ban2) {
            case 0:
                dataBan1 = dataBan0;
                break;
            case 2:
                dataBan1 = dataBan2;
                break;
            case 3:
                dataBan1 = dataBan3;
                break;
            }
            break;
        case 2:
            switch (ban2) {
            case 0:
                dataBan2 = dataBan0;
                break;
            case 1:
                dataBan2 = dataBan1;
                break;
            case 3:
                dataBan2 = dataBan3;
                break;
            }
            break;
        }
    }
}
