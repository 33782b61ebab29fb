/*
 * Covers glyph ranges: a hit returns the matching range's first coverage index plus the glyph's
 * offset within that range.
 */
package jp.co.teldatix.common.ttf;

class CoverageTableFormat2 implements CoverageTable {
    RangeRecord[] ranges;

    public CoverageTableFormat2(RangeRecord[] ranges) {
        this.ranges = ranges;
    }

    public int search(int glyph) {
        for (int i = 0; i < ranges.length; i++) {
            if (ranges[i].contains(glyph)) {
                // For example, a range 10-20 starting at coverage index 5 maps glyph 13 to 5 + 13
                // - 10 = 8. The first matching range wins.
                return ranges[i].startCoverageIndex + glyph - ranges[i].start;
            }
        }
        return -1;
    }
}
