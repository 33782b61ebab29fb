/*
 * Maps a glyph ID to its coverage index, or to a negative value when the glyph is not covered.
 */
package jp.co.teldatix.common.ttf;

interface CoverageTable {
    int search(int glyph);
}
