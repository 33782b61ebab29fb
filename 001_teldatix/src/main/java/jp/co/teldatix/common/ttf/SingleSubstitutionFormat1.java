/*
 * Substitutes a covered glyph by adding a signed delta, with the result wrapped to 16 bits; an
 * uncovered glyph comes back unchanged.
 */
package jp.co.teldatix.common.ttf;

class SingleSubstitutionFormat1 extends SingleSubstitution {

    short deltaGlyphID;

    public SingleSubstitutionFormat1(short deltaGlyphID) {
        this.deltaGlyphID = deltaGlyphID;
    }

    @Override
    public int getSubstitute(int glyphCode) {
        int code = coverage.search(glyphCode);
        if (code >= 0) {
            // The mask keeps the result within 0..65535. For example, glyph 5 with delta -10 gives
            // -5 & 0xFFFF = 65531, and glyph 65535 with delta 2 gives 1.
            return (glyphCode + deltaGlyphID) & 0xFFFF;
        }
        return glyphCode;
    }

    @Override
    public String toString() {
        return String.format("deltaGlyphID: %d", deltaGlyphID);
    }
}
