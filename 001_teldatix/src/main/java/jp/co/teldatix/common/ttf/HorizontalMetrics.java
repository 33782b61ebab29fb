/*
 * Holds one glyph's advance width and left side bearing, with a fixed-width text form for logging.
 */
package jp.co.teldatix.common.ttf;

public final class HorizontalMetrics {

    public int advanceWidth;
    public short leftSideBearing;

    @Override
    public String toString() {
        return String.format("advanceWidth = %4d, leftSideBearing = %4d",
                advanceWidth,
                leftSideBearing);
    }
}
