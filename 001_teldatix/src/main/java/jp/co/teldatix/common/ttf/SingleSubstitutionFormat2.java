/*
 * Substitutes a covered glyph with the substArray entry at its coverage index; an uncovered glyph
 * comes back unchanged.
 */
package jp.co.teldatix.common.ttf;

import java.util.Arrays;

class SingleSubstitutionFormat2 extends SingleSubstitution {

    int[] substArray;

    public SingleSubstitutionFormat2(int[] substArray) {
        this.substArray = substArray;
    }

    @Override
    public int getSubstitute(int glyphCode) {
        int index = coverage.search(glyphCode);
        if (index >= 0) {
            // substArray needs an entry for every coverage index, or this throws
            // ArrayIndexOutOfBoundsException. For example, a glyph at coverage index 2 becomes
            // substArray[2].
            return substArray[index];
        }
        return glyphCode;

    }

    @Override
    public String toString() {
        return String.format("substArray: " + Arrays.toString(substArray));
    }
}
