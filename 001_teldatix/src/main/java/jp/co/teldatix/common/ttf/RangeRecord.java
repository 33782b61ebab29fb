/*
 * Describes one inclusive glyph range together with the coverage index of its first glyph, for
 * range-based coverage lookup.
 */
package jp.co.teldatix.common.ttf;

class RangeRecord {
    int start;
    int end;
    int startCoverageIndex;

    RangeRecord(int start, int end, int startCoverageIndex) {
        this.start = start;
        this.end = end;
        this.startCoverageIndex = startCoverageIndex;
    }

    /**
     * Both ends are inclusive: 10-20 contains both 10 and 20. If start is greater than end, no
     * value matches.
     */
    boolean contains(int value) {
        if (this.start <= value &&
            this.end >= value) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return String.format(
            "start: %d, end: %d, startCoverageIndex: %d",
            start,
            end,
            startCoverageIndex);
    }
}
