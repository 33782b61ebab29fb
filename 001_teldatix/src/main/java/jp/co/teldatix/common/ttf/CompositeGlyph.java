/*
 * Holds a composite glyph as an ordered list of component fragments, plus contour count and
 * bounding box fields. Each fragment keeps its flag word, the index of the glyph it refers to, and
 * its raw data bytes. Callers take the live list from getFragments and can rewrite component glyph
 * indexes through setGlyphIndex.
 */
package jp.co.teldatix.common.ttf;

import java.util.ArrayList;

public class CompositeGlyph {

    /**
     * Single-bit masks meant to be tested against Fragment.flags. Each mask is a distinct power of
     * two.
     */
    static final class Flag {

        static final int ARG_1_AND_2_ARE_WORDS = 0x0001;
        static final int ARGS_ARE_XY_VALUES = 0x0002;
        static final int ROUND_XY_TO_GRID = 0x0004;
        static final int WE_HAVE_A_SCALE = 0x0008;
        static final int RESERVED = 0x0010;
        static final int MORE_COMPONENTS = 0x0020;
        static final int WE_HAVE_AN_X_AND_Y_SCALE = 0x0040;
        static final int WE_HAVE_A_TWO_BY_TWO = 0x0080;
        static final int WE_HAVE_INSTRUCTIONS = 0x0100;
        static final int USE_MY_METRICS = 0x0200;
    }
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    short numberOfContours;
    short xMin;
    short yMin;
    short xMax;
    short yMax;

    /**
     * Returns the list itself rather than a copy, so a caller's edits change this glyph.
     */
    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public static final class Fragment {

        int flags;
        int glyphIndex;
        byte[] data;

        public int getGlyphIndex() {
            return glyphIndex;
        }

        public void setGlyphIndex(int glyphIndex) {
            this.glyphIndex = glyphIndex;
        }

        @Override
        public String toString() {
            // Flags are shown in binary, right-aligned in 16 characters. For example, 0x21 prints
            // as ten spaces followed by "100001".
            return String.format(
                "flags: %16s, glyphIndex: %d",
                Integer.toBinaryString(flags),
                glyphIndex);
        }
    }
}
