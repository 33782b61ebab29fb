/*
 * Covers a glyph list in which a glyph's position is its coverage index.
 */
package jp.co.teldatix.common.ttf;

import java.util.Arrays;

class CoverageTableFormat1 implements CoverageTable {

    int[] glyphs;

    public CoverageTableFormat1(int[] glyphs) {
        this.glyphs = glyphs;
    }

    /**
     * The glyphs array must be ascending. A miss returns a negative value.
     */
    public int search(int glyph) {
        return Arrays.binarySearch(glyphs, glyph);
    }
}
