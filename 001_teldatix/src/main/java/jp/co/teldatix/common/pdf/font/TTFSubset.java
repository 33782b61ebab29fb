/*
 * Builds a TrueType font file for embedding that holds only the requested glyphs. The constructor
 * opens the font file, finds the face (by PostScript name inside a collection, or through the
 * offset table of a single font), optionally swaps in vertical glyph numbers, and records the
 * glyphs in order. create writes glyf, loca, hmtx, head, hhea and maxp, plus any of the copied
 * tables the font has; glyphs that composites refer to are appended and renumbered as it goes.
 * getW reads the same list and must run before create grows it. close releases the reader; the
 * constructor closes it itself when reading fails.
 */
package jp.co.teldatix.common.pdf.font;

import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.teldatix.common.ttf.CompositeGlyph;
import jp.co.teldatix.common.ttf.HorizontalMetrics;
import jp.co.teldatix.common.ttf.TTFException;
import jp.co.teldatix.common.ttf.TTFReader;
import jp.co.teldatix.common.ttf.TTFWriter;
import jp.co.teldatix.common.ttf.Table;

/**
 * 埋め込み用の TrueType フォントのサブセットを作成します.
 * <p>
 * 新しいグリフ番号 i は指定されたグリフ番号の配列の i 番目のグリフになります(CIDToGIDMap は Identity).
 * 複合グリフが参照するグリフはその後ろに追加し、参照先の番号を付け替えます.
 * </p>
 */
public class TTFSubset {

    /** 元のフォントファイルからそのまま写すテーブル(存在する場合) */
    private static final String[] COPY_TABLES = {Table.TAG_CVT_, Table.TAG_FPGM, Table.TAG_PREP};

    /** 元のフォントファイル */
    private TTFReader reader;

    /** サブセットに含めるグリフ番号(新しいグリフ番号の順) */
    private List<Integer> glyphs = new ArrayList<Integer>();

    /**
     * @param font フォント
     * @param fontFile フォントファイル(TrueType または TrueType Collection)
     * @param glyphCodes サブセットに含めるグリフ番号
     * @param vertical 縦書きの場合 true(縦書き用のグリフに置換します)
     * @throws IOException 読み込みエラー
     */
    public TTFSubset(Font font, String fontFile, int[] glyphCodes, boolean vertical) throws IOException {
        reader = new TTFReader(new File(fontFile));
        try {
            // readTableReturns true for a collection, in which case findTTF must select the face
            // whose name matches the font's PostScript name; otherwise the file holds one font and
            // its offset table is read directly.
            if (reader.readTTCHeader()) {
                if (!reader.findTTF(font.getPSName())) {
                    throw new IOException(font.getPSName() + " is not found in " + fontFile);
                }
            } else {
                reader.readOffsetTable();
            }
            if (vertical) {
                // 呼び出し側がグリフ番号から文字を引けるよう、配列はそのまま置換される
                glyphCodes = reader.getVerticalSubstitutions(glyphCodes);
            }
            for (int i = 0; i < glyphCodes.length; i++) {
                glyphs.add(glyphCodes[i]);
            }
        } catch (Throwable th) {
            // 読み込めなかったフォントファイルは閉じる
            reader.close();
            // Rethrowing a Throwable compiles because only IOException or unchecked exceptions can
            // reach this catch, and it keeps the original exception for the caller.
            throw th;
        }
    }

    /**
     * サブセットのフォントファイルを作成します.
     * @param out 出力先ファイル
     * @throws IOException 入出力エラー
     * @throws TTFException グリフが読めない場合
     */
    public void create(File out) throws IOException {
        List<String> copyTables = new ArrayList<String>();
        for (int i = 0; i < COPY_TABLES.length; i++) {
            // A table counts as present only when reading it succeeds; the list has to be complete
            // here because its size fixes the directory space reserved below.
            try {
                reader.readTable(COPY_TABLES[i]);
                copyTables.add(COPY_TABLES[i]);
            } catch (IllegalArgumentException ex) {
                // テーブルなし
            }
        }

        TTFWriter writer = new TTFWriter(out);
        try {
            // テーブルディレクトリの領域を空けておく(head, hhea, maxp, loca, glyf, hmtx + 写すテーブル)
            int numTables = 6 + copyTables.size();
            // The reserved space is 12 bytes of offset table plus 16 bytes per directory entry;
            // with all three copied tables that is 9 tables, so 12 + 144 = 156 bytes before the
            // glyph data starts.
            writer.position(12 + 16 * numTables);

            // glyf (複合グリフの参照先は glyphs の末尾に追加される)
            Table glyf = new Table();
            glyf.offset = writer.position();
            List<Long> loca = new ArrayList<Long>();
            Map<Integer, Integer> components = new HashMap<Integer, Integer>();
            // The size is read on every pass, so components appended while writing a composite are
            // written by this same loop, including components of components.
            for (int i = 0; i < glyphs.size(); i++) {
                // Each loca entry is the glyph's start relative to the start of glyf.
                loca.add(writer.position() - glyf.offset);
                int old = glyphs.get(i);
                Object glyph = reader.getGlyph(old);
                if (glyph == null) {
                    throw new TTFException("invalid glyph", old);
                } else if (glyph instanceof byte[]) {
                    byte[] data = (byte[]) glyph;
                    writer.writeBytes(data);
                    // Pads simple glyph data to a 4-byte boundary: 13 bytes get (4 - 1) % 4 = 3
                    // zero bytes, while 12 bytes get none.
                    writer.writeBytes(new byte[(4 - data.length % 4) % 4]);
                } else {
                    CompositeGlyph composite = (CompositeGlyph) glyph;
                    for (CompositeGlyph.Fragment fragment : composite.getFragments()) {
                        // The map is keyed by the old glyph number, so a component used by several
                        // composites is appended once and every reference gets the same new
                        // number.
                        Integer index = components.get(fragment.getGlyphIndex());
                        if (index == null) {
                            index = glyphs.size();
                            components.put(fragment.getGlyphIndex(), index);
                            glyphs.add(fragment.getGlyphIndex());
                        }
                        fragment.setGlyphIndex(index);
                    }
                    writer.writeGlyph(composite);
                }
            }
            // The closing entry marks the end of the last glyph, so loca holds numGlyphs + 1
            // offsets.
            loca.add(writer.position() - glyf.offset);
            glyf.length = writer.position() - glyf.offset;
            writer.writeTable(Table.TAG_GLYF, glyf);

            // Taken after the glyf loop so that appended components are counted in hmtx, hhea and
            // maxp as well.
            int numGlyphs = glyphs.size();

            // loca (長い形式)
            ByteBuffer buf = ByteBuffer.allocate(loca.size() * 4);
            for (int i = 0; i < loca.size(); i++) {
                // The long loca format stores each offset as a 32-bit value, which matches
                // indexToLocFormat = 1 in head.
                buf.putInt((int) (long) loca.get(i));
            }
            writer.writeTable(Table.TAG_LOCA, buf.array());

            // hmtx (全グリフ分の advanceWidth と lsb)
            buf = ByteBuffer.allocate(numGlyphs * 4);
            for (int i = 0; i < numGlyphs; i++) {
                // Every glyph gets its own full metric pair, which is why numberOfHMetrics in hhea
                // is set to the glyph count.
                HorizontalMetrics hm = reader.getHorizontalMetrics(glyphs.get(i));
                buf.putShort((short) hm.advanceWidth);
                buf.putShort(hm.leftSideBearing);
            }
            writer.writeTable(Table.TAG_HMTX, buf.array());

            // head: checkSumAdjustment は後で計算, indexToLocFormat = 1(長い形式)
            buf = ByteBuffer.wrap(reader.readTable(Table.TAG_HEAD));
            // checkSumAdjustment at offset 8 must be zero while the checksums are computed; offset
            // 50 is indexToLocFormat.
            buf.putInt(8, 0);
            buf.putShort(50, (short) 1);
            writer.writeTable(Table.TAG_HEAD, buf.array());

            // hhea: numberOfHMetrics
            buf = ByteBuffer.wrap(reader.readTable(Table.TAG_HHEA));
            buf.putShort(34, (short) numGlyphs);
            writer.writeTable(Table.TAG_HHEA, buf.array());

            // maxp: numGlyphs
            buf = ByteBuffer.wrap(reader.readTable(Table.TAG_MAXP));
            // maxp stores numGlyphs at offset 4; the value must agree with the glyph count in loca
            // and hmtx.
            buf.putShort(4, (short) numGlyphs);
            writer.writeTable(Table.TAG_MAXP, buf.array());

            for (String tag : copyTables) {
                writer.writeTable(tag, reader.readTable(tag));
            }

            // テーブルディレクトリとチェックサム
            writer.finish();
        } finally {
            // The output file is closed even when a glyph cannot be read part way through.
            writer.close();
        }
    }

    /**
     * CID(新しいグリフ番号)ごとの文字幅の W 配列を、元のフォントの hmtx から作成します(1000 単位/em).
     * 複合グリフの参照先が追加される前({@link #create(File)} の前)に呼び出します.
     * @return W 配列
     * @throws IOException 読み込みエラー
     */
    public String getW() throws IOException {
        // unitsPerEm sits at offset 18 of head and is read as unsigned 16 bits.
        double unitsPerEm = ByteBuffer.wrap(reader.readTable(Table.TAG_HEAD)).getShort(18) & 0xffff;
        // A single W entry starting at CID 0 lists consecutive widths, so each glyph's position in
        // the list is its CID.
        StringBuilder w = new StringBuilder("[0 [");
        for (int i = 0; i < glyphs.size(); i++) {
            // Scales to 1000 units per em: an advance of 1024 in a 2048-unit font gives 500.
            w.append(Math.round(reader.getHorizontalMetrics(glyphs.get(i)).advanceWidth * 1000 / unitsPerEm)).append(' ');
        }
        return w.append("]]").toString();
    }

    /**
     * 元のフォントファイルを閉じます.
     * @throws IOException 入出力エラー
     */
    public void close() throws IOException {
        reader.close();
    }
}
