/*
 * Base for one-to-one glyph substitution. The coverage field must be set before getSubstitute is
 * called, because the subclasses read it directly.
 */
package jp.co.teldatix.common.ttf;


abstract class SingleSubstitution {
    CoverageTable coverage;

    abstract int getSubstitute(int glyphCode);
}
