/*
 * Builds a minimal TrueType file in memory that holds only a GSUB table. It checks that TTFSubset,
 * asked for vertical glyphs, rewrites the passed glyph array in place through the 'vert' single
 * substitution.
 */
package jp.co.teldatix.common.pdf.font;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.awt.Font;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TTFSubsetTest {

    @TempDir
    File dir;

    /**
     * 'vert' の単一置換(形式1)はグリフ番号に差分を足す(カバレッジの番号ではない).
     */
    @Test
    void verticalSubstitutionFormat1AddsDeltaToGlyph() throws Exception {
        // GSUB だけを持つフォント: 'vert' → lookup 0 (type 1) → 形式1 差分 +5, カバレッジ {100, 200}
        ByteBuffer gsub = ByteBuffer.allocate(50);
        // The header holds version 1.0, ScriptList 0, FeatureList at 10 and LookupList at 24.
        // Later offsets are relative to their own table: the feature's 8 gives 10 + 8 = 18, and
        // the subtable's 8 gives 28 + 8 = 36.
        gsub.putInt(0x00010000).putShort((short) 0).putShort((short) 10).putShort((short) 24);
        gsub.putShort((short) 1).put("vert".getBytes("ISO-8859-1")).putShort((short) 8); // FeatureList (10)
        gsub.putShort((short) 0).putShort((short) 1).putShort((short) 0);                 // Feature (18)
        gsub.putShort((short) 1).putShort((short) 4);                                      // LookupList (24)
        gsub.putShort((short) 1).putShort((short) 0).putShort((short) 1).putShort((short) 8); // Lookup (28)
        gsub.putShort((short) 1).putShort((short) 6).putShort((short) 5);                 // 形式1 (36)
        gsub.putShort((short) 1).putShort((short) 2).putShort((short) 100).putShort((short) 200); // Coverage (42)

        ByteBuffer ttf = ByteBuffer.allocate(28 + gsub.capacity());
        // The 12-byte offset table plus one 16-byte record makes 28, where GSUB starts; the
        // checksum is left 0.
        ttf.putInt(0x00010000).putShort((short) 1).putShort((short) 16).putShort((short) 0).putShort((short) 0);
        ttf.put("GSUB".getBytes("ISO-8859-1")).putInt(0).putInt(28).putInt(gsub.capacity());
        ttf.put(gsub.array());
        File file = new File(dir, "vert.ttf");
        Files.write(file.toPath(), ttf.array());

        int[] glyphCodes = {0, 200, 100, 7};
        TTFSubset subset = new TTFSubset(new Font(Font.SERIF, Font.PLAIN, 1), file.getPath(), glyphCodes, true);
        subset.close();
        // 200 and 100 gain the delta 5, whereas their coverage indexes 1 and 0 would give 6 and 5.
        // Glyphs 0 and 7 are not covered and stay unchanged.
        assertArrayEquals(new int[]{0, 205, 105, 7}, glyphCodes);
    }
}
