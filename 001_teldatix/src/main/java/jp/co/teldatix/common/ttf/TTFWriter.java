/*
 * Builds a TrueType file by appending table data, each table aligned to 4 bytes, while recording
 * tag, offset and length in a sorted directory. The caller writes tables and glyphs after leaving
 * room at the start for the offset table, then calls finish. finish reads the written bytes back
 * through an UnbufferedTTFReader to compute each table's checksum, writes the directory at offset
 * 0, and stores the head checkSumAdjustment. close releases the file.
 */
package jp.co.teldatix.common.ttf;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.TreeMap;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.util.StringUtil;

public class TTFWriter {

    private File fontFile;
    RandomAccessFile file = null;
    /**
     * Sorted by tag in String order, which is also the order in which directory entries are
     * written.
     */
    TreeMap<String, Table> tables = new TreeMap<String, Table>();

    public TTFWriter(File fontFile) throws IOException {
        this.fontFile = fontFile;
        file = new RandomAccessFile(fontFile, "rw");
    }

    public void close() throws IOException {
        file.close();
    }

    /**
     * Table checksums are computed before writeOffsetTable because the directory contains them.
     * The directory's own checksum is taken afterwards, over bytes 0 up to where writing the
     * directory stopped.
     */
    public void finish() throws IOException {
        TTFReader ttfReader = new UnbufferedTTFReader(fontFile);
        try {
            for (Map.Entry<String, Table> entry : tables.entrySet()) {
                Table table = entry.getValue();
                Debug.trace(entry.getKey());
                table.checkSum = ttfReader.calcCheckSum((int) table.offset,
                        (int) table.length);
            }

            writeOffsetTable();
            long offsetTableCheckSum = ttfReader.calcCheckSum(0,
                    (int) this.position());
            writeCheckSumAdjustment(offsetTableCheckSum);
        } finally {
            ttfReader.close();
        }
    }

    private void writeCheckSumAdjustment(long sum) throws IOException {
        for (Map.Entry<String, Table> entry : tables.entrySet()) {
            Table table = entry.getValue();
            sum += table.checkSum;
            if (sum > TTFReader.ULONG_MAX) {
                sum -= TTFReader.ULONG_MAX;
            }
        }
        // Subtracts the whole-file sum from the fixed constant; a negative result is masked by
        // writeULONG, so a sum of 0xC0000000 is stored as 0xF1B0AFBA.
        sum = 0xB1B0AFBAL - sum;
        Debug.tracef("CheckSumAdjustment: 0x%08x", sum);
        // headテーブル内のcheckSumAdjustmentの位置
        this.position((int) this.getTableOffset(Table.TAG_HEAD) + 8);
        writeULONG(sum);
    }

    public long getTableOffset(String name) throws IOException {
        Table table = tables.get(name);
        return table.offset;
    }

    private void writeOffsetTable() throws IOException {
        int[] sfntVersion = {
                1, 0
        }; // 0x00010000
        int numTables = tables.size(); // number of tables
        // For 10 tables: entrySelector 3, searchRange 8 * 16 = 128, rangeShift 160 - 128 = 32.
        int entrySelector = log2(numTables);
        int searchRange = (int) (Math.pow(2d, entrySelector) * 16);
        int rangeShift = numTables * 16 - searchRange;
        if (Debug.isEnabled()) {
            Debug.tracef("sfnt version: %d.%d", sfntVersion[0], sfntVersion[1]);
            Debug.trace("numTables: " + numTables);
            Debug.trace("searchRange: " + searchRange);
            Debug.trace("entrySelector: " + entrySelector);
            Debug.trace("rangeShift: " + rangeShift);
        }

        // Overwrites the start of the file, so that much space must be reserved before the first
        // table is written: 12 bytes plus 16 per table.
        this.position(0);
        this.writeFIXED(sfntVersion);
        this.writeUSHORT(numTables);
        this.writeUSHORT(searchRange);
        this.writeUSHORT(entrySelector);
        this.writeUSHORT(rangeShift);

        for (Map.Entry<String, Table> entry : tables.entrySet()) {
            byte[] tag = StringUtil.getASCIIBytes(entry.getKey());
            Table table = entry.getValue();
            this.writeBytes(tag);
            this.writeULONG(table.checkSum);
            this.writeULONG(table.offset);
            this.writeULONG(table.length);
        }
    }

    /**
     * Registers a table whose bytes, offset and length the caller has already handled; here the
     * current position is only padded to 4 bytes.
     */
    public void writeTable(String tag, Table table) throws IOException {
        writePadding();
        tables.put(tag, table);
    }

    /**
     * Offset is the file pointer before writing and length is the unpadded data length; the
     * padding afterwards keeps the next table 4-byte aligned.
     */
    public void writeTable(String tag, byte[] data) throws IOException {
        Table table = new Table();
        table.length = data.length;
        table.offset = file.getFilePointer();
        Debug.tracef(tag + ": 0x%08x", file.getFilePointer());
        file.write(data);
        writePadding();
        tables.put(tag, table);
    }

    private void writePadding() throws IOException {
        // At pointer 499 (remainder 3) one zero byte is written to reach 500; an aligned pointer
        // gets none.
        if (file.getFilePointer() % 4 != 0) {
            byte[] padding = new byte[4
                    - (int) (file.getFilePointer() % 4)];
            writeBytes(padding);
        }
    }

    /**
     * Writes the header, then each fragment's flags and glyph index followed by its captured
     * bytes, reproducing the component records that TTFReader.getGlyph read.
     */
    public void writeGlyph(CompositeGlyph glyph) throws IOException {
        writeSHORT(glyph.numberOfContours);
        writeFWORD(glyph.xMin);
        writeFWORD(glyph.yMin);
        writeFWORD(glyph.xMax);
        writeFWORD(glyph.yMax);
        for (CompositeGlyph.Fragment fragment : glyph.fragments) {
            writeUSHORT(fragment.flags);
            writeUSHORT(fragment.glyphIndex);
            writeBytes(fragment.data);
        }
        writePadding();
    }

    public void position(int size) throws IOException {
        file.seek(size);
    }

    public long position() throws IOException {
        return file.getFilePointer();
    }

    public void writeBytes(byte[] bytes) throws IOException {
        file.write(bytes);
    }

    public void writeBYTE(short data) throws IOException {
        file.writeByte((byte) (data & 0x0ff));
    }

    public void writeCHAQR(byte data) throws IOException {
        file.writeByte(data);
    }

    /**
     * Keeps only the low 16 bits, so 65534 and -2 write the same two bytes.
     */
    public void writeUSHORT(int data) throws IOException {
        file.writeShort((short) (data & 0x0ffff));
    }

    public void writeSHORT(short data) throws IOException {
        file.writeShort(data);
    }

    public void writeULONG(long data) throws IOException {
        file.writeInt((int) (data & 0x0ffffffffL));
    }

    public void writeLONG(int data) throws IOException {
        file.writeInt(data);
    }

    public void writeFIXED(int[] data) throws IOException {
        writeSHORT((short) data[0]);
        writeUSHORT(data[1]);
    }

    public void writeFWORD(short data) throws IOException {
        writeSHORT(data);
    }

    public void writeUFWORD(int data) throws IOException {
        writeUSHORT(data);
    }

    private int log2(int n) {
        return (int) (Math.log(n) / Math.log(2));
    }
}
