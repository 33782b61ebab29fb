/*
 * Reads big-endian TrueType data from a font file mapped read-only into memory, through a single
 * cursor that every read method advances. A caller first calls readTTCHeader. For a collection it
 * then calls findTTF; for a plain font the cursor is already back at 0. Either way readOffsetTable
 * loads the table directory into tables, and every later lookup depends on it. From that directory
 * the class extracts raw tables, glyph outlines through loca and glyf, horizontal metrics through
 * hhea, maxp and hmtx, and GSUB 'vert' single substitutions. Most lookups seek to an absolute
 * offset first, but readOffsetTable and the primitive reads use whatever position the cursor
 * already has.
 */
package jp.co.teldatix.common.ttf;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.TreeMap;

import jp.co.teldatix.common.Debug;

public class TTFReader {

    /**
     * Two to the 32nd, one more than the largest unsigned 32-bit value; checksum code here and in
     * TTFWriter subtracts it to wrap a running sum.
     */
    static final long ULONG_MAX = 0xffffffffL + 1;
    /**
     * Stored in ttcIndex by findTTF when no font in the collection carries the requested name.
     */
    static final int TTF_NOT_FOUND = -1;

    private static final String TTC_ID = "ttcf";
    private static final String ISO_8859_1 = "iso-8859-1";

    /**
     * Whole file mapped by the public constructor; ByteBuffer defaults to big-endian order, which
     * is the byte order every read method assumes. It stays null in subclasses built through the
     * protected constructor, which override all methods that touch it.
     */
    private ByteBuffer buffer;
    /**
     * Null until isLongLocationFormat first reads head; after that the cached value is reused.
     */
    Boolean isLongLocationFormat = null;
    RandomAccessFile file = null;
    /**
     * Absolute start of each font in a collection, filled by readTTCHeader only when the file is a
     * collection; findTTF needs it non-null.
     */
    long[] ttfOffsets = null;
    int ttcIndex;

    /**
     * Looked up from tables on first use by getGlyph and getHorizontalMetrics and reused by later
     * calls.
     */
    private Table glyfTable = null;
    private Table locaTable = null;
    private Table hmtxTable = null;
    /**
     * Table directory of the current font keyed by four-character tag, replaced by each
     * readOffsetTable call.
     */
    TreeMap<String, Table> tables = new TreeMap<String, Table>();

    /**
     * Filled once, on the first getHorizontalMetrics call.
     */
    private int numberOfHMetrics;
    private int numGlyphs;
    private int monospaceAdvanceWidth;

    /**
     * Leaves buffer and file unset so a subclass can supply its own file access.
     */
    protected TTFReader() {
    }

    /**
     * The mapping covers the file size as it is at this moment.
     */
    public TTFReader(File fontFile) throws IOException {
        file = new RandomAccessFile(fontFile, "r");
        FileChannel channel = file.getChannel();
        buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
    }

    public void close() throws IOException {
        file.getChannel().close();
        file.close();
    }

    /**
     * Sums big-endian 32-bit words from offset, reading ceil(length / 4) of them, so a 10-byte
     * table reads 3 words (12 bytes) and the two bytes after it count as well. Whenever the
     * running sum exceeds ULONG_MAX, ULONG_MAX is subtracted: 0xFFFFFFFF plus 2 gives 0x100000001,
     * which becomes 1. The cursor is left after the last word read.
     */
    long calcCheckSum(int offset, int length) throws IOException {
        setPosition(offset);
        long sum = 0;

        int numULONGS = (int) Math.ceil(length / 4.0);
        for (int i = 0; i < numULONGS; i++) {
            sum += readULONG();
            if (sum > ULONG_MAX) {
                sum -= ULONG_MAX;
            }
        }
        return sum;
    }

    /**
     * Reads the four-byte tag at the current position. For a collection ('ttcf') it skips the
     * version, reads the font count, and then reads that many absolute font offsets into
     * ttfOffsets. In both cases the cursor is reset to 0, ready for readOffsetTable on a plain
     * font.
     */
    public boolean readTTCHeader() throws IOException {
        String tag = new String(readBytes(4), ISO_8859_1);
        boolean isTTC = TTC_ID.equals(tag);
        if (isTTC) {
            readFIXED();
            long directoryCount = readULONG();
            // Each offset takes 4 bytes, so a count larger than the remaining bytes divided by 4
            // cannot fit in the file; rejecting it stops a corrupt header from allocating a huge
            // array.
            if (directoryCount > (file.length() - getPosition()) / 4) {
                throw new IOException("invalid TTC directory count: "
                        + directoryCount);
            }
            ttfOffsets = new long[(int) directoryCount];
            for (int i = 0; i < directoryCount; i++) {
                ttfOffsets[i] = readULONG();
            }
        }
        setPosition(0);
        return isTTC;
    }

    /**
     * Loads each font's directory in turn and checks its name table for postscriptName, stopping
     * at the first match. On success tables holds the matched font's directory; on failure it
     * holds the last font's directory and ttcIndex is TTF_NOT_FOUND. readTTCHeader must have
     * returned true first.
     */
    public boolean findTTF(String postscriptName) throws IOException {
        for (int i = 0; i < ttfOffsets.length; i++) {
            setPosition((int) ttfOffsets[i]);
            readOffsetTable();
            if (hasName(postscriptName)) {
                this.ttcIndex = i;
                Debug.tracef("%d番目のフォントが選択されました", ttcIndex);
                return true;
            }
        }
        this.ttcIndex = TTF_NOT_FOUND;
        return false;
    }

    /**
     * After the format, record count and string-storage offset, each record is consumed by
     * decodeName, which leaves the cursor at the next record. Only records with nameID 6, the
     * PostScript name, decode to a string; the rest yield null and never match.
     */
    public boolean hasName(String postscriptName) throws IOException {
        Table name = tables.get("name");
        if (name == null) {
            return false;
        }
        setPosition((int) name.offset);
        @SuppressWarnings("unused")
        int format = readUSHORT();
        int nRecords = readUSHORT();
        int stringOffset = readUSHORT();
        for (int j = 0; j < nRecords; j++) {
            String decoded = decodeName(6, (int) name.offset + stringOffset);
            if (postscriptName.equals(decoded)) {
                return true;
            }
        }
        return false;
    }

    public int getTtcIndex() {
        return ttcIndex;
    }

    public void setTtcIndex(int index) {
        this.ttcIndex = index;
    }

    /**
     * Reads one 12-byte name record at the cursor and returns its decoded string, or null when its
     * nameID differs from selectedNameID; -1 accepts any nameID. stringOffset is the absolute
     * start of string storage, and the record's own offset is added to it.
     */
    String decodeName(int selectedNameID, int stringOffset)
            throws IOException {
        int platformID = readUSHORT();
        int specificID = readUSHORT();
        int languageID = readUSHORT();
        int nameID = readUSHORT();
        int length = readUSHORT();
        int offset = readUSHORT();
        if (nameID != selectedNameID && selectedNameID != -1) {
            return null;
        }
        byte[] data = null;
        // The string lies elsewhere in the table; restoring the saved position in finally, even if
        // the read fails, leaves the cursor just after this record for the caller's loop.
        int currentPosition = getPosition();
        try {
            setPosition(stringOffset + offset);
            data = readBytes(length);
        } finally {
            setPosition(currentPosition);
        }
        String decoded = NameRecord.decode(platformID, specificID,
                languageID, data);
        if (Debug.isEnabled()) {
            Debug.trace("platformID: " + platformID);
            Debug.trace("specificID: " + specificID);
            Debug.trace("languageID: " + languageID);
            Debug.trace("nameID: " + nameID);
            Debug.trace("length: " + length);
            Debug.trace("offset: " + offset);
            Debug.trace("decoded: " + decoded);
            Debug.trace("data:");
            Debug.trace(data);
        }
        return decoded;
    }

    /**
     * Expects the cursor at the start of a font. It reads the sfnt version, the table count and
     * three binary-search fields, which are only traced, then one 16-byte entry per table.
     */
    public void readOffsetTable() throws IOException {
        int[] sfntVersion = this.readFIXED(); // 0x00010000 or 'true'
        int numTables = this.readUSHORT(); // number of tables
        int searchRange = this.readUSHORT(); // (Maximum power of 2
                                             // <= numTables) * 16
        int entrySelector = this.readUSHORT(); // Log2(maximum power
                                               // of 2 <= numTables)
        int rangeShift = this.readUSHORT(); // NumTables * 16-SearchRange
        if (Debug.isEnabled()) {
            Debug.tracef("sfnt version: %d.%d", sfntVersion[0], sfntVersion[1]);
            Debug.trace("numTables: " + numTables);
            Debug.trace("searchRange: " + searchRange);
            Debug.trace("entrySelector: " + entrySelector);
            Debug.trace("rangeShift: " + rangeShift);
        }

        // Cleared first so tags from a font read earlier in the same collection do not linger; a
        // duplicate tag replaces the earlier entry.
        tables.clear();
        for (int i = 0; i < numTables; i++) {
            Table table = new Table();
            String tag = new String(readBytes(4), ISO_8859_1); // table name
            table.checkSum = this.readULONG(); // Checksum for this table
            table.offset = this.readULONG(); // Offset from beginning of
                                             // sfnt
            table.length = this.readULONG(); // Length of this table in byte
                                             // (actual length not padded
                                             // length)
            tables.put(tag, table);
            if (Debug.isEnabled()) {
                Debug.tracef("%2d. '%s' - %s", i, tag, table);
            }
        }
    }

    /**
     * Returns a new array of the table's recorded unpadded length; an unknown tag throws
     * IllegalArgumentException instead of returning null.
     */
    public byte[] readTable(String name) throws IOException {
        Table table = tables.get(name);
        if (table == null) {
            throw new IllegalArgumentException("name: " + name);
        }
        setPosition((int) table.offset);
        return readBytes((int) table.length);
    }

    /**
     * 長い配置形式で存在する場合はtrue、短い場合はfalse
     */
    public boolean isLongLocationFormat() throws IOException {
        // Byte 50 of head holds the index-to-location format: 1 means 32-bit loca offsets, and any
        // other value is taken as 16-bit halved offsets.
        if (isLongLocationFormat == null) {
            Table table = tables.get(Table.TAG_HEAD);
            setPosition((int) table.offset + 50);
            short format = readSHORT();
            this.isLongLocationFormat = format == 1;
        }
        return isLongLocationFormat;
    }

    /**
     * GSUBの'vert'フィーチャでグリフ番号を縦書き用に置換します
     */
    public int[] getVerticalSubstitutions(int[] glyphCodes) throws IOException {
        // Follows GSUB from its header to the first feature tagged 'vert', then to that feature's
        // lookups, and applies the first lookup that is a single substitution to every glyph.
        // Codes are replaced in place, so the caller's array is modified and returned. Without
        // GSUB, a 'vert' feature or a usable lookup, the array comes back unchanged.
        Table gsub = tables.get("GSUB");
        if (gsub == null) {
            return glyphCodes;
        }

        setPosition((int) gsub.offset);
        // Skips the version; the three offsets that follow are relative to the start of GSUB.
        this.readFIXED();
        int scriptList = this.readSHORT();
        int featureList = this.readUSHORT();
        int lookupList = this.readUSHORT();
        Debug.tracef(
                "GSUB HEADER - scriptList: 0x%08x, featureList: 0x%08x, lookupList: 0x%08x",
                scriptList, featureList, lookupList);

        /*
         * FeatureList ----------- FeatureListの数 FeatureList個分の配列
         * FeatureRecord[] offset: Feature1のoffset ※共通テーブルからの相対位置 ...
         * offset: Feature2のoffset ※共通テーブルからの相対位置 ... Feature
         */
        int featureListOffset = (int) gsub.offset + featureList;
        setPosition(featureListOffset);
        int featureCount = this.readUSHORT();
        String[] tags = new String[featureCount];
        int[] featureOffset = new int[featureCount];
        Debug.tracef("featureCount: %d", featureCount);
        // Each feature record is a 4-byte tag and a 2-byte offset relative to the start of the
        // feature list.
        for (int i = 0; i < featureCount; i++) {
            tags[i] = new String(readBytes(4), ISO_8859_1);
            featureOffset[i] = this.readUSHORT();
        }

        /*
         * タグが'vert'のlookupListIndexを取得
         */
        int[] lookupListIndex = null;
        // Only the first 'vert' feature is used. Its feature table holds a parameters offset
        // (traced only), then the count and the indices of its lookups in the lookup list.
        for (int i = 0; i < featureCount; i++) {
            if ("vert".equals(tags[i])) {
                setPosition(featureListOffset + featureOffset[i]);
                int params = this.readUSHORT();
                int lookupCount = this.readUSHORT();
                lookupListIndex = new int[lookupCount];
                for (int j = 0; j < lookupCount; j++) {
                    lookupListIndex[j] = this.readUSHORT();
                }
                Debug.tracef("tag: %s, params: %d, lookupListIndex: ", tags[i],
                        params);
                Debug.trace(lookupListIndex);
                break;
            }
        }
        if (lookupListIndex == null) {
            return glyphCodes;
        }

        /*
         * lookupListを解析
         */
        int lookupListOffset = (int) gsub.offset + lookupList;
        setPosition(lookupListOffset);
        // Lookup offsets are relative to the start of the lookup list; the feature's indices pick
        // among them.
        int lookupCount = this.readUSHORT();
        int[] lookups = new int[lookupCount];
        for (int i = 0; i < lookupCount; i++) {
            lookups[i] = this.readUSHORT();
        }
        Debug.trace("lookups: ");
        Debug.trace(lookups);

        /*
         * lookupTable
         */
        for (int i = 0; i < lookupListIndex.length; i++) {
            SingleSubstitution subst = readSingleSubstitution(lookupListOffset
                    + lookups[lookupListIndex[i]]);
            if (subst != null) {
                Debug.trace("置換前: ");
                Debug.trace(glyphCodes);
                for (int j = 0; j < glyphCodes.length; j++) {
                    glyphCodes[j] = subst.getSubstitute(glyphCodes[j]);
                }
                Debug.trace("置換後: ");
                Debug.trace(glyphCodes);
                return glyphCodes;
            }
        }
        return glyphCodes;
    }

    /**
     * Parses the lookup table at an absolute offset and returns a substitution built from its
     * first subtable. It returns null when the lookup type is not 1 or there are no subtables.
     * Subtable format 1 yields a constant delta; any other format is read as format 2, an array of
     * substitute glyphs. Coverage format 1 lists glyph IDs; any other coverage format is read as
     * ranges of start, end and start coverage index.
     */
    private SingleSubstitution readSingleSubstitution(int lookupTableOffset)
            throws IOException {
        /*
         * LookupTable
         */
        setPosition(lookupTableOffset);
        int lookupType = this.readUSHORT();
        Debug.tracef("lookupType: %d", lookupType);
        if (lookupType != 1) // Single Substitution用
        {
            return null;
        }
        int lookupFlag = this.readUSHORT();
        int subTableCount = this.readUSHORT();
        Debug.tracef("lookupFlag: %d, subTableCount: %d", lookupFlag,
                subTableCount);
        int[] subTableOffsets = new int[subTableCount];
        for (int j = 0; j < subTableCount; j++) {
            subTableOffsets[j] = this.readUSHORT();
        }

        /*
         * ①sub-table Single Substitutionのformat=1or2 先頭のサブテーブルのみ使用
         */
        for (int j = 0; j < subTableCount; j++) {
            int substitutionTableOffset = lookupTableOffset
                    + subTableOffsets[j];
            setPosition(substitutionTableOffset);
            int substFormat = this.readUSHORT();
            int coverageOffset = this.readUSHORT();
            Debug.tracef("substFormat: %d, coverageOffset: %d", substFormat,
                    coverageOffset);

            SingleSubstitution subst;
            if (substFormat != 1) // format == 2
            {
                short glyphCount = this.readSHORT();
                int[] substitute = new int[glyphCount];
                for (int k = 0; k < glyphCount; k++) {
                    substitute[k] = this.readUSHORT();
                }
                subst = new SingleSubstitutionFormat2(substitute);
            }
            else // format == 1
            {
                short delta = this.readSHORT();
                subst = new SingleSubstitutionFormat1(delta);
            }

            /*
             * sub-table内のSubstitution用のCoverageを抽出
             */
            setPosition(substitutionTableOffset + coverageOffset);
            int coverageFormat = this.readUSHORT();
            Debug.tracef("coverageFormat: %d, ", coverageFormat);
            if (coverageFormat == 1) {
                int glyphCount = this.readUSHORT();
                Debug.tracef("glyphCount: %d", glyphCount);
                int[] glyphIDs = new int[glyphCount];
                for (int k = 0; k < glyphCount; k++) {
                    glyphIDs[k] = this.readUSHORT();
                }
                Debug.trace("glyphIDs: ");
                Debug.trace(glyphIDs);
                subst.coverage = new CoverageTableFormat1(glyphIDs);
            }
            else // coverageFormat == 2
            {
                int rangeCount = this.readUSHORT();
                Debug.tracef("rangeCount: %d", rangeCount);
                RangeRecord[] ranges = new RangeRecord[rangeCount];
                for (int k = 0; k < rangeCount; k++) {
                    ranges[k] = new RangeRecord(readUSHORT(), readUSHORT(),
                            readUSHORT());
                    Debug.trace(ranges[k]);
                }
                subst.coverage = new CoverageTableFormat2(ranges);
            }
            return subst;
        }
        return null;
    }

    /**
     * 指定した番号のグリフ情報を読み込みます
     * 
     * @param glyphNumber
     *            グリフ番号
     * @return グリフ情報
     * @throws IOException
     */
    public Object getGlyph(int glyphNumber) throws IOException {
        // The table directory must already be loaded; loca is found on the first call and cached.
        if (locaTable == null) {
            locaTable = tables.get(Table.TAG_LOCA);
        }

        int glyphOffset;
        int nextGlyphOffset;
        // A glyph's length is the gap between its loca entry and the next one, so entry
        // glyphNumber + 1 is read too. Short entries store offsets halved: entries 10 and 25 give
        // offsets 20 and 50, a 30-byte glyph.
        if (this.isLongLocationFormat()) {
            setPosition((int) locaTable.offset + glyphNumber * 4);
            glyphOffset = (int) this.readULONG();
            nextGlyphOffset = (int) this.readULONG();
        }
        else {
            setPosition((int) locaTable.offset + glyphNumber * 2);
            glyphOffset = this.readUSHORT() * 2;
            nextGlyphOffset = this.readUSHORT() * 2;
        }
        // Equal offsets mark a glyph with no outline, which comes back as an empty array.
        if ((nextGlyphOffset - glyphOffset) <= 0) {
            return new byte[0];
        }

        if (glyfTable == null) {
            glyfTable = tables.get("glyf");
        }
        // Offsets before the start or past the end of the file return null instead of reading out
        // of range.
        long limit = file.length();
        if (glyfTable.offset + glyphOffset < 0
                || glyfTable.offset + glyphOffset > limit
                || glyfTable.offset + nextGlyphOffset < 0
                || glyfTable.offset + nextGlyphOffset > limit) {
            return null;
        }
        setPosition((int) glyfTable.offset + glyphOffset);
        // Zero or more contours marks a simple glyph, returned as raw bytes from the start of its
        // header. A negative count marks a composite glyph, which is parsed into a CompositeGlyph
        // whose fragments TTFWriter.writeGlyph can write back.
        short numberOfContours = this.readSHORT();
        if (numberOfContours >= 0) {
            setPosition((int) glyfTable.offset + glyphOffset);
            return this.readBytes(nextGlyphOffset - glyphOffset);
        }
        else {
            CompositeGlyph glyph = new CompositeGlyph();
            glyph.numberOfContours = numberOfContours;
            glyph.xMin = readFWORD();
            glyph.yMin = readFWORD();
            glyph.xMax = readFWORD();
            glyph.yMax = readFWORD();
            CompositeGlyph.Fragment fragment;
            int dataStart;
            while (true) {
                fragment = new CompositeGlyph.Fragment();
                glyph.fragments.add(fragment);
                fragment.flags = readUSHORT();
                fragment.glyphIndex = readUSHORT();
                // Fragment data starts after the flags and glyph index, because
                // TTFWriter.writeGlyph writes those two fields itself before the data.
                dataStart = getPosition();

                if (Debug.isEnabled()) {
                    Debug.trace(fragment);
                }

                // These reads only move the cursor over the arguments and transform, whose sizes
                // depend on the flags: two words or two bytes of arguments, then one, two or four
                // 2.14 values.
                if ((fragment.flags & 0x0001) != 0) { // ARG_1_AND_2_ARE_WORDS
                    readSHORT();
                    readSHORT();
                }
                else {
                    readUSHORT();
                }
                if ((fragment.flags & 0x0008) != 0) { // WE_HAVE_A_SCALE
                    readF2DOT14();
                }
                else if ((fragment.flags & 0x0040) != 0) { // WE_HAVE_AN_X_AND_Y_SCALE
                    readF2DOT14();
                    readF2DOT14();
                }
                else if ((fragment.flags & 0x0080) != 0) { // WE_HAVE_A_TWO_BY_TWO
                    readF2DOT14();
                    readF2DOT14();
                    readF2DOT14();
                    readF2DOT14();
                }
                // On the last component the loop exits before capturing data, so that the
                // instructions below can be included.
                if ((fragment.flags & 0x0020) == 0) { // MORE_COMPONENTS
                    break;
                }
                int dataEnd = getPosition();
                setPosition(dataStart);
                fragment.data = readBytes(dataEnd - dataStart);
            }

            // 最後のコンポーネントのデータには命令列も含める
            if ((fragment.flags & 0x0100) != 0) { // WE_HAVE_INSTRUCTIONS
                int numInstructions = readUSHORT();
                readBytes(numInstructions);
            }
            int dataEnd = getPosition();
            setPosition(dataStart);
            fragment.data = readBytes(dataEnd - dataStart);
            return glyph;
        }
    }

    /**
     * 指定した番号の横書きメトリクス情報を読み込みます
     * 
     * @param glyphNumber
     *            グリフ番号
     * @return 横書きメトリクス
     * @throws IOException
     */
    public HorizontalMetrics getHorizontalMetrics(int glyphNumber)
            throws IOException {
        // The first call reads numberOfHMetrics from hhea byte 34 and numGlyphs from maxp byte 4,
        // and caches hmtx.
        if (hmtxTable == null) {
            hmtxTable = tables.get(Table.TAG_HMTX);

            Table table = tables.get(Table.TAG_HHEA);
            setPosition((int) table.offset + 34);
            this.numberOfHMetrics = readUSHORT();

            table = tables.get(Table.TAG_MAXP);
            setPosition((int) table.offset + 4);
            this.numGlyphs = readUSHORT();

            // 等幅フォントの場合はhmtxに全グリフ情報が無いのでadvancedwidthは共通
            if (numberOfHMetrics != numGlyphs) {
                // Glyphs past the full records reuse the advance width of the last full record, at
                // index numberOfHMetrics - 1, each record being 4 bytes.
                setPosition((int) hmtxTable.offset
                        + (numberOfHMetrics - 1) * 4);
                this.monospaceAdvanceWidth = readUFWORD();
            }
        }

        HorizontalMetrics hmtx = new HorizontalMetrics();
        // Full records hold an advance width and then a left side bearing; after them comes an
        // array of bare 2-byte bearings. With numberOfHMetrics 3, glyph 5's bearing sits at 3 * 4
        // + (5 - 3) * 2 = 16 bytes into hmtx.
        if (glyphNumber < numberOfHMetrics) {
            setPosition((int) hmtxTable.offset + (glyphNumber * 4));
            hmtx.advanceWidth = readUFWORD();
        }
        else {
            int offset = numberOfHMetrics * 4
                    + (glyphNumber - numberOfHMetrics) * 2;
            setPosition((int) hmtxTable.offset + offset);
            hmtx.advanceWidth = this.monospaceAdvanceWidth;
        }

        // In either branch the cursor now sits on this glyph's left side bearing.
        hmtx.leftSideBearing = readFWORD();

        return hmtx;
    }

    /**
     * Positions are int byte offsets into the mapped file.
     */
    public int getPosition() throws IOException {
        return buffer.position();
    }

    /**
     * ByteBuffer throws IllegalArgumentException for a negative position or one past its limit.
     */
    public void setPosition(int pos) throws IOException {
        buffer.position(pos);
    }

    /**
     * Fills exactly length bytes, or throws BufferUnderflowException when fewer remain.
     */
    public byte[] readBytes(int length) throws IOException {
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return bytes;
    }

    /**
     * Masks to 0-255: byte 0xF0 reads as 240 rather than -16.
     */
    public short readBYTE() throws IOException {
        return (short) (buffer.get() & 0x0ff);
    }

    public byte readCHAR() throws IOException {
        return buffer.get();
    }

    /**
     * Masks off sign extension: bytes FF FE read as 65534, not -2.
     */
    public int readUSHORT() throws IOException {
        return buffer.getShort() & 0x0ffff;
    }

    public short readSHORT() throws IOException {
        return buffer.getShort();
    }

    /**
     * Masks to 32 bits in a long: FF FF FF FF reads as 4294967295, not -1.
     */
    public long readULONG() throws IOException {
        return buffer.getInt() & 0x0ffffffffL;
    }

    public int readLONG() throws IOException {
        return buffer.getInt();
    }

    /**
     * Splits a 16.16 value into a signed integer part and an unsigned fraction part, so 0x00010000
     * becomes {1, 0}.
     */
    public int[] readFIXED() throws IOException {
        int[] version = new int[2];
        version[0] = this.readSHORT();
        version[1] = this.readUSHORT();
        return version;
    }

    public short readFWORD() throws IOException {
        return readSHORT();
    }

    public int readUFWORD() throws IOException {
        return readUSHORT();
    }

    /**
     * Only moves the cursor past the 2-byte value; no caller needs the number.
     */
    public void readF2DOT14() throws IOException {
        readSHORT();
    }

}
