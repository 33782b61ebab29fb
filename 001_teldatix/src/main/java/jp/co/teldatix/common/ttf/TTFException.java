/*
 * Unchecked exception that carries a message plus the index of the glyph it concerns. The index is
 * set at construction and read back through getGlyphIndex.
 */
package jp.co.teldatix.common.ttf;

public class TTFException extends RuntimeException {

    private int glyphIndex = 0;

    public TTFException(String message, int glyphIndex) {
        super(message);
        this.glyphIndex = glyphIndex;
    }

    public int getGlyphIndex() {
        return glyphIndex;
    }
}
